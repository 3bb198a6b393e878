/*
 * Forwards one audio track configuration to the listener held by an event dispatcher, as a
 * Runnable. An index fixed at construction chooses which of two listener methods receives it.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioTrackEventRunnable implements Runnable {
    public final int index;
    /**
     * Only its listener field b is read, and that read happens when run executes rather than at
     * construction.
     */
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig audioTrackConfig;

    public AudioTrackEventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.index = i;
        this.dispatcher = dispatcher;
        this.audioTrackConfig = audioTrackConfig;
    }

    @Override
    public final void run() {
        int i = this.index;
        AudioSink.AudioTrackConfig audioTrackConfig = this.audioTrackConfig;
        AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        // Index 0 calls the listener's e method and any other index calls its c method. Both calls
        // pass the same stored configuration, so one class serves two distinct audio track events.
        switch (i) {
            case 0: {
                AudioRendererEventListener audioRendererEventListener = dispatcher.b;
                int i2 = Util.a;
                audioRendererEventListener.e(audioTrackConfig);
                return;
            }
            default: {
                AudioRendererEventListener audioRendererEventListener = dispatcher.b;
                int i2 = Util.a;
                audioRendererEventListener.c(audioTrackConfig);
                return;
            }
        }
    }
}
