package unnamed;

import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileAttachmentListKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Delegates to FileAttachmentListKt with the same callback and media item. Kind 0 calls e and any
 * other kind calls c, returning whatever that call returns.
 */
public final class FileAttachmentAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Answer.MediaAnswer.MediaItem mediaItem;

    public FileAttachmentAction(Function1 callback, Answer.MediaAnswer.MediaItem mediaItem, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.mediaItem = mediaItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FileAttachmentListKt.e(this.callback, this.mediaItem);
            default:
                return FileAttachmentListKt.c(this.callback, this.mediaItem);
        }
    }
}
