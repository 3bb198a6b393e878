/*
 * Composable restart callback: invoking it with a Composer calls ComposerLinkPreviewKt.c again
 * with the captured attachment. The kind set at construction picks the switch branch. The int
 * given as the second argument is only cast; its value is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.components.composer.ComposerLinkPreviewKt;
import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposerLinkPreviewContent implements Function2 {
    public final int kind;
    public final Attachment attachment;

    public ComposerLinkPreviewContent(Attachment attachment, int index, int kind) {
        this.kind = kind;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        // Next, the changed argument is cast only so that a non-Integer throws ClassCastException
        // and null throws NullPointerException.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0: {
                // Flags are built from the constant 1, so bit 0 is set on every call whatever the
                // incoming value was.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposerLinkPreviewKt.c(this.attachment, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposerLinkPreviewKt.c(this.attachment, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
