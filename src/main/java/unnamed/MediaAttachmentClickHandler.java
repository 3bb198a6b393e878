/*
 * Click callback for a media attachment. A fully synced message opens the media view through
 * onMediaClick, with the captured launcher, index and download and resizing helpers. Any other
 * message goes to onUnsyncedMessageClick, so exactly one of the two callbacks runs per invoke.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

import io.getstream.chat.android.compose.ui.attachments.content.MediaAttachmentClickData;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.SyncStatus;
import io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator;
import io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor;
import io.getstream.chat.android.ui.common.images.resizing.StreamCdnImageResizing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaAttachmentClickHandler implements Function0 {
    public final Message message;
    public final Function1 onMediaClick;
    public final ManagedActivityResultLauncher launcher;
    /**
     * Position of the clicked attachment, passed into MediaAttachmentClickData without any range
     * check.
     */
    public final int attachmentIndex;
    public final boolean flag;
    public final DownloadAttachmentUriGenerator uriGenerator;
    public final DownloadRequestInterceptor requestInterceptor;
    public final StreamCdnImageResizing imageResizing;
    public final Function1 onUnsyncedMessageClick;

    public MediaAttachmentClickHandler(Message message, Function1 onMediaClick, ManagedActivityResultLauncher launcher, int attachmentIndex, boolean flag, DownloadAttachmentUriGenerator uriGenerator, DownloadRequestInterceptor requestInterceptor, StreamCdnImageResizing imageResizing, Function1 onUnsyncedMessageClick) {
        this.message = message;
        this.onMediaClick = onMediaClick;
        this.launcher = launcher;
        this.attachmentIndex = attachmentIndex;
        this.flag = flag;
        this.uriGenerator = uriGenerator;
        this.requestInterceptor = requestInterceptor;
        this.imageResizing = imageResizing;
        this.onUnsyncedMessageClick = onUnsyncedMessageClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only messages that finished syncing open the media view.
        if (this.message.getSyncStatus() == SyncStatus.COMPLETED) {
            // A new MediaAttachmentClickData is built on each click, bundling the launcher,
            // message, index, flag and helpers into a single argument.
            onMediaClick.invoke(new MediaAttachmentClickData(this.launcher, message, this.attachmentIndex, this.flag, this.uriGenerator, this.requestInterceptor, this.imageResizing));
        } else {
            // Any other status, a null one included since the == check then fails, routes here
            // with the message itself rather than click data.
            onUnsyncedMessageClick.invoke(message);
        }
        return Unit.INSTANCE;
    }
}
