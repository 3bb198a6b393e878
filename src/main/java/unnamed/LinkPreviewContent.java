/*
 * Stores a modifier, a LinkPreview, a Function1 callback and two int masks, and replays them into
 * ComposerLinkPreviewKt.e when invoked with a Composer. Before the call, bit 0 of the changed mask
 * is set and the result is passed through updateChangedFlags, while the defaults mask goes through
 * untouched. The variant chooses between two branches that make the same call, and the Integer
 * argument is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.components.composer.ComposerLinkPreviewKt;
import io.getstream.chat.android.models.LinkPreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkPreviewContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final LinkPreview linkPreview;
    public final Function1 onAction;
    public final int changed;
    /**
     * Forwarded as is on every invocation, unlike changed, which is rewritten first.
     */
    public final int defaults;

    public LinkPreviewContent(Modifier modifier, LinkPreview linkPreview, Function1 function1, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.linkPreview = linkPreview;
        this.onAction = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.modifier;
        LinkPreview linkPreview = this.linkPreview;
        switch (i) {
            case 0:
                // Casting obj2 to Integer and unboxing it means a null or non-Integer second
                // argument throws before the composable is reached.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Function1 action = this.onAction;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposerLinkPreviewKt.e(modifier, linkPreview, action, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Function1 action2 = this.onAction;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposerLinkPreviewKt.e(modifier, linkPreview, action2, composer2, changedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
