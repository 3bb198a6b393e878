/*
 * Text context menu action that sends the selected part of a text to one specific activity through
 * the Android PROCESS_TEXT intent, then closes the menu session.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProcessTextLauncher implements Function1 {
    public final Context context;
    public final boolean readOnly;
    public final ResolveInfo resolveInfo;
    public final long selection;
    public final CharSequence text;

    public ProcessTextLauncher(Context context, ResolveInfo resolveInfo, boolean bl, CharSequence charSequence, long l) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = bl;
        this.text = charSequence;
        this.selection = l;
    }

    @Override
    public final Object invoke(Object object) {
        TextContextMenuSession session = (TextContextMenuSession)object;
        // Extracts the characters between TextRange.g and TextRange.f of the packed selection;
        // subSequence throws if these bounds are reversed or outside the text.
        String selectedText = this.text.subSequence(TextRange.g(this.selection), TextRange.f(this.selection)).toString();
        Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", this.readOnly);
        ActivityInfo activityInfo = this.resolveInfo.activityInfo;
        // Naming the resolved activity's package and class makes the intent explicit, so only that
        // activity receives it.
        intent = intent.setClassName(activityInfo.packageName, activityInfo.name);
        intent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
        this.context.startActivity(intent);
        Unit unit = Unit.INSTANCE;
        // The session is closed only after startActivity returns; if starting the activity throws,
        // close is not reached.
        session.close();
        return Unit.INSTANCE;
    }
}
