/*
 * Consumer applied to a MediaSourceEventListener that reports one load event, using the stored
 * load info and media data. The mode chosen at construction picks which listener method is called.
 * The dispatcher supplies the first two arguments from its a and b fields.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEventConsumer implements Consumer {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadInfo;
    public final int mode;
    public final MediaLoadData mediaData;

    public MediaLoadEventConsumer(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.mode = i;
        this.dispatcher = eventDispatcher;
        this.loadInfo = loadEventInfo;
        this.mediaData = mediaLoadData;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        int i = this.mode;
        // The argument is cast without a check, so anything other than a MediaSourceEventListener
        // throws ClassCastException.
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) obj;
        // Mode 0 calls c0, and every other mode, not only 1, calls V with the same four arguments.
        switch (i) {
            case 0:
                MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                mediaSourceEventListener.c0(eventDispatcher.a, eventDispatcher.b, this.loadInfo, this.mediaData);
                return;
            default:
                MediaSourceEventListener.EventDispatcher eventDispatcher2 = this.dispatcher;
                mediaSourceEventListener.V(eventDispatcher2.a, eventDispatcher2.b, this.loadInfo, this.mediaData);
                return;
        }
    }
}
