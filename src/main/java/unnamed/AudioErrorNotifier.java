/*
 * Runnable that hands a stored exception to the AudioRendererEventListener held in the
 * dispatcher's b field, so the report runs wherever this Runnable is executed. Variant 0 passes it
 * to the listener's x method and every other variant to j.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioErrorNotifier implements Runnable {
    public final int variant;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception exception;

    public AudioErrorNotifier(AudioRendererEventListener.EventDispatcher dispatcher, Exception exception, int variant) {
        this.variant = variant;
        this.dispatcher = dispatcher;
        this.exception = exception;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                // The listener is read when run executes, not when the Runnable is built.
                AudioRendererEventListener listener = eventDispatcher.b;
                int unusedValue = Util.a;
                listener.x(this.exception);
                return;
            }
            default: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                AudioRendererEventListener listener = eventDispatcher.b;
                int unusedValue = Util.a;
                listener.j(this.exception);
                return;
            }
        }
    }
}
