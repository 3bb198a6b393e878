/*
 * Adapts a one-argument callback to a request for the captured calendar view model to publish its
 * data, ignoring the argument's value.
 */
package unnamed;

import com.android.planday.calendarpicker.view.CalendarViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CalendarCallbackLambda implements Function1 {
    public final int kind;
    public final CalendarViewModel viewModel;

    public CalendarCallbackLambda(CalendarViewModel calendarViewModel, int kind) {
        this.kind = kind;
        this.viewModel = calendarViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Unit, so a non-null argument of another type throws
        // ClassCastException before publishing.
        Unit unit = (Unit) obj;
        // Both branches do the same thing, so kind has no effect on the outcome.
        switch (this.kind) {
            case 0:
                this.viewModel.publishCalendarData();
                return Unit.INSTANCE;
            default:
                this.viewModel.publishCalendarData();
                return Unit.INSTANCE;
        }
    }
}
