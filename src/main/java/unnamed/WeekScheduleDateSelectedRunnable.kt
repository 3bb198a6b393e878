package unnamed

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment

import java.util.Calendar

/**
 * Hands a picked date to the week schedule (DispatchRunnable's kind 28 in a class of its own).
 */
class WeekScheduleDateSelectedRunnable(val target: Any?, val payload: Any?) : Runnable {

    override fun run() {
                (target as WeekScheduleFragment).applyViewMode(payload as Calendar)
    }
}
