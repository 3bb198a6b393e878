/*
 * Maps a loaded list of shifts to the result of a static handler on ScheduleActionHandlerService,
 * for use as an RxJava Function. With classId 0, payload and extra are treated as the schedule
 * view mode and the duty schedule type and passed to onShiftsLoaded. With any other value, they
 * are treated as an existing shift and an Activity and passed to onShiftsLoadedForReplacement.
 */
package unnamed;

import android.app.Activity;

import com.dorvofen.ninetofiveapp.core.biz.ScheduleActionHandlerService;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;

import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.List;

public final class ScheduleMapFunction implements Function {
    // Selects which handler processes the loaded shifts.
    public final int classId;
    public final ScheduleActionHandlerService service;
    public final ShiftItem shift;
    public final int newWeekNumber;
    /**
     * payload and extra are loosely typed because their meaning depends on classId; a mismatch
     * throws ClassCastException only when apply runs, not at construction.
     */
    public final Serializable payload;
    public final Object extra;

    public ScheduleMapFunction(ScheduleActionHandlerService service, ShiftItem shift, int newWeekNumber,
            Serializable payload, Object extra, int classId) {
        this.classId = classId;
        this.service = service;
        this.shift = shift;
        this.newWeekNumber = newWeekNumber;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 0: {
                Schedule.ScheduleViewMode viewMode = (Schedule.ScheduleViewMode) this.payload;
                Schedule.DutyScheduleType dutyScheduleType = (Schedule.DutyScheduleType) this.extra;
                List shifts = (List) obj;
                return ScheduleActionHandlerService.onShiftsLoaded(this.service, this.shift, this.newWeekNumber,
                        viewMode, dutyScheduleType, shifts);
            }
            default: {
                ShiftItem existingShift = (ShiftItem) this.payload;
                Activity activity = (Activity) this.extra;
                List shifts = (List) obj;
                // The argument order differs from branch 0: the week number comes first here.
                return ScheduleActionHandlerService.onShiftsLoadedForReplacement(this.newWeekNumber, activity,
                        this.service, this.shift, existingShift, shifts);
            }
        }
    }
}
