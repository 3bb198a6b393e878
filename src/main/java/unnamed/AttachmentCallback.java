/*
 * Turns a one-argument callback into a no-argument Kotlin function. invoke() passes the attachment
 * captured at construction to the callback and returns Unit. Both switch branches make the same
 * call, so classId does not change what runs.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentCallback implements Function0 {
    public final int classId;
    public final Function1 callback;
    public final Attachment attachment;

    public AttachmentCallback(Function1 callback, Attachment attachment, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.attachment = attachment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.callback.invoke(this.attachment);
                break;
            default:
                this.callback.invoke(this.attachment);
                break;
        }
        return Unit.INSTANCE;
    }
}
