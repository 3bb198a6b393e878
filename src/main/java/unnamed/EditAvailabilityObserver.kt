/*
 * Receives androidx Observer updates for the availability editing screen, and caseIndex fixes once
 * per instance how each value is read. Index 1 treats the value as a loading flag for the
 * indicator. Index 0 forwards a flag to the activity. Every other index treats the value as a
 * SparseArray of shifts and renders it into the calendar off the main thread. A null value is
 * ignored on all three paths.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.Observer
import com.dorvofen.ninetofiveapp.ui.activities.availability.EditAvailabilityActivity
import java.util.Date
import java.util.concurrent.Executors

/**
 * Observer for [EditAvailabilityActivity] whose body is selected by [caseIndex].
 */
class EditAvailabilityObserver(
    val activity: EditAvailabilityActivity,
    val caseIndex: Int,
) : Observer<Any?> {

    override fun onChanged(p1: Any?) {

        when (caseIndex) {
            1 -> {
                val it = p1 as Boolean?
                if (it != null) {
                    if (it) {
                        // The indicator is dereferenced with !!, so this path requires it to be
                        // set, while the shifts path below uses a safe call and skips a missing
                        // indicator.
                        val loadingIndicator = activity.loadingIndicator!!
                        loadingIndicator.setIndicator("Loading calendar")
                        activity.loadingIndicator!!.show()
                    } else {
                        val view: View = activity.loadingIndicator!!
                        // Hiding happens only while the view is currently shown, so repeated false
                        // values do nothing.
                        if (view.isShown) {
                            activity.loadingIndicator!!.hide()
                        }
                    }
                }
                return
            }
            0 -> {
                val it = p1 as Boolean?
                if (it != null) {
                    activity.onFlagChanged(it)
                }
                return
            }
            else -> {
                val shifts = p1 as SparseArray<*>?
                if (shifts != null) {
                    activity.loadingIndicator?.show()
                    val calendarView = activity.calendarView
                    // If calendarView is null, the indicator has already been shown but no task is
                    // started.
                    if (calendarView != null) {
                        val date = Date()
                        val callback = ActivityCallback(activity, 19)
                        // A new single-thread executor is created for each shifts emission and is
                        // also passed to the task.
                        val executor = Executors.newSingleThreadExecutor()
                        val handler = Handler(Looper.getMainLooper())
                        // Fills the calendar on a background thread and posts results through the main-thread handler.
                        executor.execute(CalendarUpdateTask(calendarView, shifts, handler, true, date, callback, executor, 0))
                    }
                }
            }
        }
    }
}
