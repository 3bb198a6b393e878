package unnamed;

import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.common.collect.Ordering;

/**
 * Sort key of a cue: its start time, with an unset start read as 0.
 * It reads library internals, so it does not build against the
 * served library.
 */
public final class CueStartTimeFunction implements com.google.common.base.Function {

    public final Object apply(Object object) {
                object = (CuesWithTiming)object;
                Ordering ordering = CuesWithTimingSubtitle.d;
                long l2 = ((CuesWithTiming)object).b;
                // only Long.MIN_VALUE + 1 becomes 0; every other value, negative ones included, is
                // returned as is
                if (l2 != -9223372036854775807L) return l2;
                return 0L;
    }
}
