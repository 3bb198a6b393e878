/*
 * Handler callback bound to one ConcatenatingMediaSource2. A message whose what is 1 sets the
 * source's H field to false and calls the static k0. Every other message code is acknowledged by
 * returning true and does nothing else.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;

public final class MediaSourceHandlerCallback implements Handler.Callback {
    public final ConcatenatingMediaSource2 mediaSource;

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            mediaSource.H = false;
            ConcatenatingMediaSource2.k0();
            throw null;
        }
        return true;
    }

    public MediaSourceHandlerCallback(ConcatenatingMediaSource2 concatenatingMediaSource) {
        this.mediaSource = concatenatingMediaSource;
    }
}
