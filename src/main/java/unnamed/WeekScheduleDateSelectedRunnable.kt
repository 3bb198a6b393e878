package unnamed

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment

import java.util.Calendar

/**
 * Hands a picked date to the week schedule.
 */
class WeekScheduleDateSelectedRunnable(val target: Any?, val payload: Any?) : Runnable {

    override fun run() {
                (target as WeekScheduleFragment).applyViewMode(payload as Calendar)
    }
}
