/*
 * Repeats a TimelineConnector call with the captured selection and compact flags each time it is
 * invoked with a Composer; the second invoke argument is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.feature.feature_shifts.view.ShiftTimelineListKt;

public final class ShiftTimelineListLambda implements Function2 {
    public final boolean isSelected;
    public final boolean isCompact;
    public final int changedFlags;

    /**
     * changedFlags comes first here but is the last value handed on.
     */
    public ShiftTimelineListLambda(int changedFlags, boolean isSelected, boolean isCompact) {
        this.isSelected = isSelected;
        this.isCompact = isCompact;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        ((Number) o2).intValue();
        // Bit 0 is forced on: changedFlags 2 becomes 3 before updateChangedFlags.
        int l = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ShiftTimelineListKt.TimelineConnector(this.isSelected, this.isCompact, $composer, l);
        return Unit.INSTANCE;
    }
}
