/*
 * Delivers one of two video renderer events to the listener held in an ExoPlayer EventDispatcher,
 * as a Runnable. The constructor used fixes kind: (int, long) gives kind 0, which calls s, and
 * (long, int) gives kind 1, which calls r.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int kind;
    public final long timeMs;
    public final int totalFrames;

    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j) {
        this.kind = 0;
        this.dispatcher = eventDispatcher;
        this.totalFrames = i;
        this.timeMs = j;
    }

    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long j, int i) {
        this.kind = 1;
        this.dispatcher = eventDispatcher;
        this.timeMs = j;
        this.totalFrames = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoRendererEventListener.EventDispatcher eventDispatcher;
        // Both branches pass totalFrames first and timeMs second, whichever constructor stored
        // them.
        int i = this.totalFrames;
        long j = this.timeMs;
        eventDispatcher = this.dispatcher;
        switch (this.kind) {
            case 0:
                // The dispatcher's field b is read when run executes, not at construction, so a
                // null b at that moment throws a NullPointerException.
                VideoRendererEventListener listener = eventDispatcher.b;
                int sdkInt = Util.SDK_INT;
                listener.s(i, j);
                return;
            default:
                VideoRendererEventListener listener2 = eventDispatcher.b;
                int sdkInt2 = Util.SDK_INT;
                listener2.r(i, j);
                return;
        }
    }
}
