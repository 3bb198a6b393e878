/*
 * A recomposition lambda that calls WeekViewKt.renderDayView again with the captured day state,
 * enabled flag, content and column width. The incoming int is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.view.components.WeekViewKt;
import planday.feature.schedule.viewmodel.viewstate.DayViewState;

public final class WeekViewComposable implements Function2 {
    public final DayViewState dayViewState;
    public final boolean enabled;
    /**
     * A Function2, passed through unchanged to renderDayView.
     */
    public final Function2 content;
    public final float columnWidth;
    public final int changed;

    public WeekViewComposable(DayViewState dayViewState, boolean enabled, Function2 content, float columnWidth, int changed) {
        this.dayViewState = dayViewState;
        this.enabled = enabled;
        this.content = content;
        this.columnWidth = columnWidth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags, and the result is passed instead of the
        // runtime's int.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WeekViewKt.renderDayView(this.dayViewState, this.enabled, this.content, this.columnWidth, composer, flags);
        return Unit.INSTANCE;
    }
}
