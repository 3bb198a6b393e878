package unnamed;

import io.intercom.android.sdk.survey.ui.models.Answer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands the media item to the callback and returns Unit. Both kinds run the body of intercom's
 * FileAttachmentList item lambdas, which is the same for each.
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
                this.callback.invoke(this.mediaItem);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.mediaItem);
                return Unit.INSTANCE;
        }
    }
}
