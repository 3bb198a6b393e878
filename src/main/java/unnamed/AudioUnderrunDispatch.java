/*
 * Carries a buffer size and two millisecond values and, when run, passes them unchanged to the
 * listener held by an AudioRendererEventListener.EventDispatcher.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioUnderrunDispatch implements Runnable {
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;
    public final int bufferSize;
    public final long bufferSizeMs;
    public final long elapsedSinceLastFeedMs;

    public AudioUnderrunDispatch(AudioRendererEventListener.EventDispatcher eventDispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        this.eventDispatcher = eventDispatcher;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener is read from the dispatcher's field b when run executes, not when the
        // object is built, so whatever listener it holds at that moment gets the call; a null
        // there throws NullPointerException.
        AudioRendererEventListener listener = this.eventDispatcher.b;
        int utilConstant = Util.a;
        listener.z(this.bufferSize, this.bufferSizeMs, this.elapsedSinceLastFeedMs);
    }
}
