package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import com.dorvofen.ninetofiveapp.enums.Schedule
import java.util.Observable

/**
 * The week schedule's page observable. WeekScheduleFragment registers every WeekDataFragment page
 * with it and notifies them all when the day count, view mode, department or payroll visibility
 * changes; each page copies the state in its update.
 */
class FragmentObserver : Observable() {
    var columnCount = 0
    var viewMode: Schedule.ScheduleViewMode? = null
    var isWeekLocked = false
    var isRoleChanged = false
    var isEmployeeChanged = false
    var isActionStarted = false
    var isActionCancelled = false
    var isPayrollVisible = false
    var currentDateKey: String? = null

    fun notifyScheduleChanged(
        dates: Int,
        view: Schedule.ScheduleViewMode?,
        scheduleGet: Boolean,
        departGet: Boolean,
        updateDay: Boolean,
        updateMonth: Boolean,
        refreshSchedule: Boolean,
        showPayroll: Boolean,
        currentDate: String?,
    ) {
        columnCount = dates
        viewMode = view
        isWeekLocked = scheduleGet
        isRoleChanged = departGet
        isEmployeeChanged = updateDay
        isActionStarted = updateMonth
        isActionCancelled = refreshSchedule
        isPayrollVisible = showPayroll
        currentDateKey = currentDate
        setChanged()
        notifyObservers()
    }
}
