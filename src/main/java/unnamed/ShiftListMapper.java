/*
 * Wraps a shift action as an RxJava Function so it can map a List emitted upstream. The mode given
 * at construction picks one static ScheduleActionHandlerService method. That method runs with the
 * stored service, shift and position plus the List, and its result becomes the mapped value.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.ScheduleActionHandlerService;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;

import io.reactivex.functions.Function;

import java.util.List;

public final class ShiftListMapper implements Function {
    // Selects which service callback is applied.
    public final int mode;
    public final ScheduleActionHandlerService service;
    public final ShiftItem shift;
    public final int position;

    /**
     * The discriminator is stored as is. 0 selects invokeDeleteShiftOnNormalMode, 1 selects
     * invokeMoveShiftOnPositionMode and 2 selects invokeEditShiftPositionMode. Any other value,
     * such as 3 or -1, selects invokeDeleteShiftPositionMode.
     */
    public ShiftListMapper(ScheduleActionHandlerService service, ShiftItem shift, int position, int discriminator) {
        this.mode = discriminator;
        this.service = service;
        this.shift = shift;
        this.position = position;
    }

    @Override
    public final Object apply(Object option) {
        switch (mode) {
            case 0:
                // Every branch casts the emitted value to List, so a non-List item fails with
                // ClassCastException inside the stream.
                return ScheduleActionHandlerService.invokeDeleteShiftOnNormalMode(
                        service, shift, position, (List) option);
            case 1:
                return ScheduleActionHandlerService.invokeMoveShiftOnPositionMode(
                        service, shift, position, (List) option);
            case 2:
                return ScheduleActionHandlerService.invokeEditShiftPositionMode(
                        service, shift, position, (List) option);
            default:
                return ScheduleActionHandlerService.invokeDeleteShiftPositionMode(
                        service, shift, position, (List) option);
        }
    }
}
