package unnamed

import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment

import planday.domain.mobile_schedule.entities.QuickCreateDataTransferEntity
import planday.shared.shared.tracking.domain.entity.ScheduleEvents

/**
 * Full-screen edit of the quick create shift sheet (ContinuationDispatcher's labels above 24 in a
 * class of its own): copies the quick-create data into the shift and opens CreateShiftFragment for
 * it, the way the week page opens it for a day (WeekDataFragment.onWeekDayCreateShiftClick).
 */
class QuickCreateFullScreenEditListener(
    val fragment: WeekDataFragment,
    val item: ShiftItem,
    val list: ArrayList<*>,
    val name: ScheduleEvents.OriginViewEventName,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val dataTransferEntity = value as QuickCreateDataTransferEntity

        // The shift item is changed in place before the new fragment is created. Any other
        // holder of item sees the quick-create times, employee and group.
        item.setStartTime(dataTransferEntity.startTime)
        item.setEndTime(dataTransferEntity.endTime)
        item.setEmployeeId(dataTransferEntity.employeeId)
        item.setEmployeeName(dataTransferEntity.employeeName)
        item.setEmployeeGroupName(dataTransferEntity.employeeGroupName)
        item.setEmployeeGroupId(dataTransferEntity.employeeGroupId)

        val createShiftFragment =
            CreateShiftFragment.newInstance(
                item,
                fragment.weekDays,
                false,
                fragment.dateKey,
                fragment.viewMode!!.getName(),
                true,
                list,
                name.type
            )

        // The listener is set before the fragment is shown, so results from
        // CreateShiftFragment reach this week fragment from its first callback. The
        // fragment is shown under the tag "CreateShiftFragment".
        createShiftFragment.shiftActionListener = fragment
        fragment.weekScheduleFragment.showFragment(createShiftFragment, false, "CreateShiftFragment")
        return Unit
    }
}
