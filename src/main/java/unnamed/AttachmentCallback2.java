/*
 * Binds a two-argument callback to one attachment and a list so it can run later as a no-argument
 * action. The constructor used fixes the argument order. With the list first, invoke passes
 * (attachments, attachment); with the attachment first, it passes (attachment, attachments).
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AttachmentCallback2 implements Function0 {
    /**
     * Chosen by constructor overload. Any value other than 0 takes the attachment-first path.
     */
    public final int kind;
    public final Function2 action;
    public final Attachment attachment;
    public final List attachments;

    public AttachmentCallback2(Function2 action, Attachment attachment, List attachments) {
        this.kind = 1;
        this.action = action;
        this.attachment = attachment;
        this.attachments = attachments;
    }

    public AttachmentCallback2(Function2 action, List attachments, Attachment attachment) {
        this.kind = 0;
        this.action = action;
        this.attachments = attachments;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                action.invoke(this.attachments, this.attachment);
                return Unit.INSTANCE;
            default:
                action.invoke(this.attachment, this.attachments);
                return Unit.INSTANCE;
        }
    }
}
