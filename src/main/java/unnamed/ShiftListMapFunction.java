/*
 * Maps a List emitted by an RxJava stream to the result of
 * ScheduleActionHandlerService.invokeMoveShiftOnNormalMode. That call gets the captured service,
 * shift, shift list, position, target shift and activity, with the emitted list as its last
 * argument.
 */
package unnamed;

import android.app.Activity;

import com.dorvofen.ninetofiveapp.core.biz.ScheduleActionHandlerService;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;

import io.reactivex.functions.Function;

import java.util.List;

public final class ShiftListMapFunction implements Function {
    public final int position;
    public final ShiftItem targetShift;
    public final Activity activity;
    public final ScheduleActionHandlerService service;
    public final ShiftItem shift;
    public final List shifts;

    /**
     * The constructor's argument order differs from the call order in apply; each value reaches
     * the call through its field, not its position.
     */
    public ShiftListMapFunction(int position, Activity activity, ScheduleActionHandlerService service, ShiftItem shift, ShiftItem targetShift, List shifts) {
        this.service = service;
        this.shift = shift;
        this.shifts = shifts;
        this.position = position;
        this.targetShift = targetShift;
        this.activity = activity;
    }

    @Override
    public final Object apply(Object obj) {
        return ScheduleActionHandlerService.invokeMoveShiftOnNormalMode(
                this.service, this.shift, this.shifts, this.position, this.targetShift, this.activity, (List) obj);
    }
}
