/*
 * Handles a department event that concerns the department the week schedule is showing. It fetches
 * the first department again on an io thread and hands the result, on the main thread, to the
 * schedule's department selection. Events for any other department id do nothing.
 */
package unnamed

import com.dorvofen.ninetofiveapp.core.biz.DepartmentService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.events.DepartmentEvents
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Reloads the week schedule's department after a department event (DispatchRunnable's kind 27 in
 * a class of its own).
 */
class WeekScheduleDepartmentChangedRunnable(val target: Any?, val payload: Any?) : Runnable {

    override fun run() {
                val fragment = target as WeekScheduleFragment
                val event = payload as DepartmentEvents

                if (fragment.department.id == event.department.id) {
                    val departmentService = ServiceFactory.getInstance(DepartmentService::class.java)
                    // The kind 0 callback passes the result to onDepartmentSelected, and failures
                    // go to the error handler instead.
                    departmentService.findFirstDepartment()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(WeekScheduleCallback(fragment, 0), MixedFunctionHandler(22))
                }
    }
}
