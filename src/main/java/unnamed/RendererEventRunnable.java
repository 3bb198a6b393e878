/*
 * Runnable that forwards one decoder callback to a renderer event listener: kind 0 treats target
 * as an audio renderer event dispatcher and any other kind as a video one. It then calls that
 * dispatcher's listener with the two longs and the decoder name.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class RendererEventRunnable implements Runnable {
    public final Object target;
    public final String decoderName;
    public final long positionMs;
    public final long durationMs;
    public final int kind;

    /**
     * The two longs are stored in order and passed to the listener in that same order, followed by
     * the name.
     */
    public RendererEventRunnable(Object obj, String str, long j, long j2, int i) {
        this.kind = i;
        this.target = obj;
        this.decoderName = str;
        this.positionMs = j;
        this.durationMs = j2;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                // target must match kind, or the cast throws ClassCastException before the
                // listener is reached.
                AudioRendererEventListener audioRendererEventListener = ((AudioRendererEventListener.EventDispatcher) this.target).b;
                int i = Util.SDK_INT;
                audioRendererEventListener.q(this.positionMs, this.durationMs, this.decoderName);
                return;
            default:
                VideoRendererEventListener videoRendererEventListener = ((VideoRendererEventListener.EventDispatcher) this.target).b;
                int i2 = Util.SDK_INT;
                videoRendererEventListener.y(this.positionMs, this.durationMs, this.decoderName);
                return;
        }
    }
}
