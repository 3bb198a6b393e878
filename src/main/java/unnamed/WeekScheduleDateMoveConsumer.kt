package unnamed

import android.util.Pair

import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment

import io.reactivex.functions.Consumer

import java.util.Calendar

/**
 * Moves the week schedule to a date after a view mode change from the settings options.
 * [first] is the
 * WeekScheduleFragment, [second] the Calendar to move to.
 */
class WeekScheduleDateMoveConsumer(
    val first: Any?,
    val second: Any?,
) : Consumer<Any?> {

    override fun accept(t: Any?) {
                val scheduleFragment = first as WeekScheduleFragment
                val calendar = second as Calendar
                val pair = t as Pair<*, *>
                // Only EMPLOYEE_BASE switches to EMPLOYEE_SECTIONS, and only when the pair's
                // second value is true. The date move happens in every case.
                if (pair.second as Boolean && scheduleFragment.viewMode == Schedule.ScheduleViewMode.EMPLOYEE_BASE) {
                    scheduleFragment.viewMode = Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS
                }
                scheduleFragment.scrollToDate(calendar)
    }
}
