/*
 * Supplies media playback components built from one Context, picked by mode. Mode 0 returns
 * AudioManagerCompat.a(context). Modes 1 to 3 build a new renderers factory, media source factory
 * or track selector on every get. Any other mode returns one DefaultBandwidthMeter shared through
 * a static field.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

public final class MediaComponentSupplier implements Supplier {
    public final int mode;
    public final Context context;

    public MediaComponentSupplier(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0:
                return AudioManagerCompat.a(context);
            case 1:
                return new DefaultRenderersFactory(context);
            case 2:
                // Each call also builds a fresh DefaultExtractorsFactory for the new source
                // factory.
                return new DefaultMediaSourceFactory(
                        context, new DefaultExtractorsFactory()
                );
            case 3:
                return new DefaultTrackSelector(context);
            default:
                ImmutableList ints = DefaultBandwidthMeter.p;
                synchronized (DefaultBandwidthMeter.class) {
                    // Lazy creation under the class lock means concurrent first calls build only
                    // one meter, and later calls reuse it. The Context used is the one from
                    // whichever supplier got here first; the contexts of later suppliers are
                    // ignored here.
                    if (DefaultBandwidthMeter.v == null) {
                        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(
                                context
                        );
                        DefaultBandwidthMeter.v = new DefaultBandwidthMeter(
                                builder.a,
                                builder.b,
                                builder.c,
                                builder.d,
                                builder.e
                        );
                    }

                    DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.v;
                    return bandwidthMeter;
                }
        }
    }
}
