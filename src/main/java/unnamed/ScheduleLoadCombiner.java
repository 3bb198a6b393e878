/*
 * Takes eight separately loaded results and passes them, together with eight values fixed at
 * construction, to the static ScheduleService.buildScheduleShiftList, returning its result
 * unchanged. The constructor captures the service, schedule data, multi-shift flag, waiting
 * object, basic info, activity, employee id and view mode. Invoke supplies the shift response, the
 * punch-clock, event and shift-request lists, and four Optionals. No field changes after
 * construction, so one instance can be invoked any number of times.
 */
package unnamed;

import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.ListShiftResponse;
import com.dorvofen.ninetofiveapp.models.network.schedule.ScheduleWaitingObject;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ScheduleObjectData;
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;

import java.util.List;

import kotlin.jvm.functions.Function8;

public final class ScheduleLoadCombiner implements Function8 {
    public final ScheduleService service;
    public final ScheduleObjectData scheduleObjectData;
    public final boolean canWorkMultipleShiftPerDay;
    public final ScheduleWaitingObject waitingObject;
    public final BasicInfo basicInfo;
    public final PlandayActivity activity;
    public final String employeeId;
    public final Schedule.ScheduleViewMode scheduleMode;

    public ScheduleLoadCombiner(
            ScheduleService service,
            ScheduleObjectData scheduleObjectData,
            boolean canWorkMultipleShiftPerDay,
            ScheduleWaitingObject waitingObject,
            BasicInfo basicInfo,
            PlandayActivity activity,
            String employeeId,
            Schedule.ScheduleViewMode scheduleMode
    ) {
        this.service = service;
        this.scheduleObjectData = scheduleObjectData;
        this.canWorkMultipleShiftPerDay = canWorkMultipleShiftPerDay;
        this.waitingObject = waitingObject;
        this.basicInfo = basicInfo;
        this.activity = activity;
        this.employeeId = employeeId;
        this.scheduleMode = scheduleMode;
    }

    /**
     * Arguments must arrive in this fixed order and type: a ListShiftResponse, two Lists, four
     * Optionals, then a List. A mismatch fails its cast with ClassCastException before the builder
     * runs, while nulls pass the casts unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6,
            Object obj7, Object obj8) {
        ListShiftResponse listShiftResponse = (ListShiftResponse) obj;
        List punchClockList = (List) obj2;
        List eventList = (List) obj3;
        Optional timeCostOptional = (Optional) obj4;
        Optional fileMetaOptional = (Optional) obj5;
        Optional scheduleOptional = (Optional) obj6;
        Optional shiftOptional = (Optional) obj7;
        List shiftRequestList = (List) obj8;
        // The captured service is passed as the first argument of the static builder rather than
        // used as a receiver. It is followed by the seven other captured values and then the eight
        // arguments in their incoming order.
        return ScheduleService.buildScheduleShiftList(
            service,
            scheduleObjectData,
            canWorkMultipleShiftPerDay,
            waitingObject,
            basicInfo,
            activity,
            employeeId,
            scheduleMode,
            listShiftResponse,
            punchClockList,
            eventList,
            timeCostOptional,
            fileMetaOptional,
            scheduleOptional,
            shiftOptional,
            shiftRequestList
        );
    }
}
