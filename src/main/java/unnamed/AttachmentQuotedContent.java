/*
 * Captures an attachment, a modifier and two Compose flag ints so the Compose runtime can call
 * invoke again with a Composer; $case picks which quoted-content function is re-run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.attachments.content.FileAttachmentQuotedContentKt;
import io.getstream.chat.android.compose.ui.attachments.content.MediaAttachmentQuotedContentKt;
import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachmentQuotedContent implements Function2 {
    public final Attachment $attachment;
    /**
     * Flag bits from the first call; invoke ORs in bit 0x1 and runs the result through
     * updateChangedFlags before passing it on.
     */
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    /**
     * 0 selects FileAttachmentQuotedContentKt.b; any other value selects
     * MediaAttachmentQuotedContentKt.b.
     */
    public final int $case;

    public AttachmentQuotedContent(final Attachment $attachment, final Modifier $modifier, final int $$changed, final int $$default, final int $case) {
        this.$case = $case;
        this.$attachment = $attachment;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int $case = this.$case;
        // o must be a Composer, and o2 is unboxed with its value dropped, so it must be a non-null
        // Number or invoke throws.
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        switch ($case) {
            default: {
                // Example: a $$changed of 6 becomes 7 after the OR, while $$default passes through
                // unchanged.
                MediaAttachmentQuotedContentKt.b(this.$attachment, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
                return Unit.INSTANCE;
            }
            case 0: {
                FileAttachmentQuotedContentKt.b(this.$attachment, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
