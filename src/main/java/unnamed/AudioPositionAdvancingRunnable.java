/*
 * Runs a deferred audio callback: it casts the stored target to
 * AudioRendererEventListener.EventDispatcher, reads a field of it as an
 * AudioRendererEventListener, and reports the stored position value to onAudioPositionAdvancing.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/**
 * Tells an audio event dispatcher's listener that playback advanced to a position.
 */
public final class AudioPositionAdvancingRunnable implements Runnable {
    public final long identifier;
    public final Object target;

    /**
     * The target must be an EventDispatcher, or run fails with a ClassCastException.
     */
    public AudioPositionAdvancingRunnable(Object target, long identifier) {
        this.target = target;
        this.identifier = identifier;
    }

    @Override
    public final void run() {
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener
                        .EventDispatcher) this.target;
                int utilValue = Util.a;
                ((AudioRendererEventListener) eventDispatcher.b).onAudioPositionAdvancing(this.identifier);
    }
}
