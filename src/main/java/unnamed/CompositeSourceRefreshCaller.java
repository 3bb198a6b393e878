/*
 * Adapts MediaSource.MediaSourceCaller for one child of a CompositeMediaSource. Each callback to a
 * passes three things to the composite's h0 method, in this order: the child id fixed at
 * construction, the reporting source and its timeline.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

public final class CompositeSourceRefreshCaller implements MediaSource.MediaSourceCaller {
    public final CompositeMediaSource compositeSource;
    public final Object childId;

    public CompositeSourceRefreshCaller(CompositeMediaSource compositeSource, Object childId) {
        this.compositeSource = compositeSource;
        this.childId = childId;
    }

    @Override
    public final void a(BaseMediaSource baseMediaSource, Timeline timeline) {
        this.compositeSource.h0(this.childId, baseMediaSource, timeline);
    }
}
