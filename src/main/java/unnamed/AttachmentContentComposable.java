/*
 * Draws an attachment through a Compose content function chosen by id. Ids 0 and 1 go to
 * FileAttachmentContentKt.d and any other id goes to LinkAttachmentContentKt.d. Each call gets the
 * stored attachment, the isMine flag and the caller's Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.attachments.content.FileAttachmentContentKt;
import io.getstream.chat.android.compose.ui.attachments.content.LinkAttachmentContentKt;
import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachmentContentComposable implements Function2 {
    public final int id;
    public final Attachment attachment;
    public final boolean isMine;

    public AttachmentContentComposable(Attachment attachment, boolean isMine, int n, int id) {
        this.id = id;
        this.attachment = attachment;
        this.isMine = isMine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The second invoke argument is never read. The changed flags come from constants passed
        // through updateChangedFlags: 7 on the file branch and 1 on the link branch.
        switch (this.id) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                FileAttachmentContentKt.d(this.attachment, this.isMine, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                FileAttachmentContentKt.d(this.attachment, this.isMine, composer, changed);
                return Unit.INSTANCE;
            }
        }
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        LinkAttachmentContentKt.d(this.attachment, this.isMine, composer, changed);
        return Unit.INSTANCE;
    }
}
