/*
 * Turns the value emitted by a reactive stream into the next result by forwarding it to one of six
 * static handlers on ScheduleActionHandlerService. The handler is chosen by kind. Each handler
 * receives the captured service, list, shift item, index and activity along with the emitted
 * value, cast to the type that handler expects.
 */
package unnamed;

import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.core.biz.ScheduleActionHandlerService;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;

import io.reactivex.functions.Function;

import java.util.List;

public final class ScheduleActionMapper implements Function {
    public final int kind;
    public final ScheduleActionHandlerService service;
    public final List list;
    public final ShiftItem item;
    public final int index;
    public final PlandayActivity activity;

    /**
     * kind is the last argument here and in the other constructor. The two constructors store the
     * same fields and differ only in where the activity sits among the parameters.
     */
    public ScheduleActionMapper(ScheduleActionHandlerService scheduleActionHandlerService, List list, ShiftItem shiftItem, int i, PlandayActivity plandayActivity, int i2) {
        this.kind = i2;
        this.service = scheduleActionHandlerService;
        this.list = list;
        this.item = shiftItem;
        this.index = i;
        this.activity = plandayActivity;
    }

    public ScheduleActionMapper(ScheduleActionHandlerService scheduleActionHandlerService, List list, PlandayActivity plandayActivity, ShiftItem shiftItem, int i, int i2) {
        this.kind = i2;
        this.service = scheduleActionHandlerService;
        this.list = list;
        this.activity = plandayActivity;
        this.item = shiftItem;
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        PlandayActivity plandayActivity;
        ScheduleActionHandlerService scheduleActionHandlerService = this.service;
        List list = this.list;
        ShiftItem shiftItem = this.item;
        int i = this.index;
        // The cast of obj follows kind, so an emitted value of a different type fails with a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                plandayActivity = this.activity;
                // Kinds 0 and the default both expect a List but call different handlers,
                // handleListResult and handleList.
                return ScheduleActionHandlerService.handleListResult(scheduleActionHandlerService, list, plandayActivity, shiftItem, i, (List) obj);
            case 1:
                plandayActivity = this.activity;
                // Kinds 1 and 2 both expect an Optional, pass the index first, and call different
                // handlers.
                return ScheduleActionHandlerService.handleOptional(i, (Optional) obj, scheduleActionHandlerService, shiftItem, plandayActivity, list);
            case 2:
                return ScheduleActionHandlerService.handleOptionalResult(i, (Optional) obj, scheduleActionHandlerService, shiftItem, this.activity, list);
            case 3:
                plandayActivity = this.activity;
                return ScheduleActionHandlerService.handleRole(scheduleActionHandlerService, list, shiftItem, i, plandayActivity, (Role) obj);
            case 4:
                plandayActivity = this.activity;
                return ScheduleActionHandlerService.handleEmployee(scheduleActionHandlerService, list, plandayActivity, shiftItem, i, (Employee) obj);
            // Any kind other than 0 to 4 ends up here, so an unknown kind is still handled as a
            // List.
            default:
                plandayActivity = this.activity;
                return ScheduleActionHandlerService.handleList(scheduleActionHandlerService, list, plandayActivity, shiftItem, i, (List) obj);
        }
    }
}
