/*
 * Runs a deferred audio callback: it casts the stored target to an EventDispatcher and passes the
 * stored boolean to the AudioRendererEventListener read from one of its fields.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/**
 * Tells an audio event dispatcher's listener that skip-silence changed.
 */
public final class AudioSkipSilenceChangedRunnable implements Runnable {
    public final Object target;
    public final boolean enabled;

    /**
     * The target must be an EventDispatcher, because run casts it and throws ClassCastException
     * otherwise.
     */
    public AudioSkipSilenceChangedRunnable(Object target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        boolean enabled = this.enabled;
        Object target = this.target;
                AudioRendererEventListener listener = ((AudioRendererEventListener.EventDispatcher)target).b;
                int ignored = Util.a;
                listener.i(enabled);
    }
}
