/*
 * Click listener that ignores the clicked view. Each branch only reads one static member of a
 * fragment class chosen by kind.
 */
package unnamed;

import android.view.View;

import planday.feature.login.view.portalurl.PortalUrlFragment;
import planday.features.messages.composemessage.ComposeMessageFragment;
import planday.features.messages.composesms.ComposeSmsFragment;

public final class FragmentCompanionClickListener implements View.OnClickListener{
    // Selects which fragment's static state is touched on click.
    public final int kind;

    public FragmentCompanionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Reading a static field makes the JVM initialize ComposeMessageFragment if it is
                // not already initialized. The same holds for PortalUrlFragment in the default
                // branch.
                ComposeMessageFragment.Companion companion = ComposeMessageFragment.Companion;
                break;
            case 1:
                int i = ComposeSmsFragment.$stable;
                break;
            default:
                PortalUrlFragment.Companion companion2 = PortalUrlFragment.Companion;
                break;
        }
    }
}
