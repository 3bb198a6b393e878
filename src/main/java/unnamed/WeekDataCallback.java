/*
 * Rx consumer that, for each emitted value, writes its stored visibility flag into the stored day
 * response and then has the stored fragment apply that response.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.models.network.response.schedule.DayScheduleResponse;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment;

import io.reactivex.functions.Consumer;

/**
 * Rx Consumer whose first and second are a WeekDataFragment and a DayScheduleResponse (the Task
 * Continuation role is FcmRetryContinuation).
 */
public final class WeekDataCallback implements Consumer {
    public final Object first;
    public final Object second;
    public final boolean isVisible;

    /**
     * Both objects are stored untyped, so a wrong type only fails with ClassCastException when
     * accept runs.
     */
    public WeekDataCallback(Object first, Object second, boolean isVisible) {
        this.first = first;
        this.second = second;
        this.isVisible = isVisible;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        WeekDataFragment weekDataFragment = (WeekDataFragment) this.first;
        DayScheduleResponse dayScheduleResponse = (DayScheduleResponse) this.second;
        Boolean bool = (Boolean) obj;
        // The flag is set before applyDayVisibility so the fragment receives the updated response.
        dayScheduleResponse.setIsVisible(this.isVisible);
        weekDataFragment.applyDayVisibility(dayScheduleResponse);
    }
}
