/*
 * Implements VideoFrameMetadataListener with an empty callback, so each frame's timestamps, Format
 * and MediaFormat are ignored.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public final class NoOpVideoFrameMetadataListener implements VideoFrameMetadataListener {
    @Override
    public final void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
    }
}
