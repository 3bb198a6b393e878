/*
 * Holds the employee-picker state for creating a shift as LiveData that the tab fragments observe,
 * and builds each tab's display list. ProcessData merges a requested and a not-requested employee
 * list into one list with marker rows identified by id: -100 and -200 head the two sections and 0
 * is an all-employees row. reset() swaps each LiveData except viewAction for a fresh instance, so
 * observers must subscribe again afterwards. sortByBookingInterestTimestamp orders a list by
 * interest time and leaves its input unchanged.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee

import androidx.lifecycle.MutableLiveData
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.ui.base.BaseViewModelLegacyApp
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeTabEnum.TAB_ALL_EMPLOYEES
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeTabEnum.TAB_RANDSTAD_EMPLOYEES
import io.reactivex.functions.BiFunction
import java.util.Date

open class SelectEmployeeToCreateShiftViewModel(val scheduleService: ScheduleService) : BaseViewModelLegacyApp() {

    var dataLoaded: Boolean = false

    // All Employee
    var allEmployees = MutableLiveData<List<Employee>>()

    // Filtering
    var employeeListFilter = MutableLiveData<Long?>()
    var employeeSearchResults = MutableLiveData<Long>()

    // Selection and Refresh status
    var employeeSelection = MutableLiveData<Long?>()
    var employeeLoading = MutableLiveData<Long?>()
    var employeeError = MutableLiveData<Date>()

    // Tabs
    var workingEmployees = MutableLiveData<List<Employee>>()
    var availableEmployees = MutableLiveData<List<Employee>>()
    var unavailableEmployees = MutableLiveData<List<Employee>>()
    var randstadEmployees = MutableLiveData<List<Employee>>()
    var requestedEmployees = MutableLiveData<Long?>()
    var notRequestedEmployees = MutableLiveData<Long?>()
    var originalEmployee = MutableLiveData<Long?>()
    var pendingEmployeeId = MutableLiveData<Long?>()
    var selectedEmployeeId = MutableLiveData<Long?>()

    // Filter state
    var employeeFilterState = MutableLiveData<ArrayList<Long>?>()

    // Screen actions (the end of the employee load)
    val viewAction = MutableLiveData<SelectEmployeeAction>()

    fun setViewAction(action: SelectEmployeeAction) {
        viewAction.value = action
    }

    sealed class SelectEmployeeAction {
        object EndLoading : SelectEmployeeAction()
    }

    /* *******************************************
     * public methods
     * *********** */
    fun reset() {
        // Each holder is replaced rather than cleared, so anything still observing an old instance
        // gets no further updates; viewAction is a val and keeps its instance.
        dataLoaded = false
        allEmployees = MutableLiveData()
        workingEmployees = MutableLiveData()
        availableEmployees = MutableLiveData()
        unavailableEmployees = MutableLiveData()
        randstadEmployees = MutableLiveData()
        requestedEmployees = MutableLiveData()
        notRequestedEmployees = MutableLiveData()
        originalEmployee = MutableLiveData()
        pendingEmployeeId = MutableLiveData()
        employeeFilterState = MutableLiveData()
        selectedEmployeeId = MutableLiveData()
        employeeListFilter = MutableLiveData()
        employeeSearchResults = MutableLiveData()
        employeeSelection = MutableLiveData()
        employeeLoading = MutableLiveData()
        employeeError = MutableLiveData()
    }

    /**
     * Turns one tab's requested and not-requested lists into the list the adapter shows; as an
     * inner class it reads selectedEmployeeId from its enclosing view model, so it can only be
     * created from an instance of it.
     */
    open inner class ProcessData(private val tab: SelectEmployeeTabEnum) : BiFunction<ArrayList<Employee>,
            ArrayList<Employee>,
            List<Employee>>  {
        override fun apply(requestedThisShift: ArrayList<Employee>, notRequestedThisShift: ArrayList<Employee>): List<Employee>
        {
            // For this one tab the code also promotes the selected employee, and it always emits
            // the not-requested header.
            if (tab == TAB_RANDSTAD_EMPLOYEES) {
                // When nobody has requested the shift, the selected employee moves from the
                // not-requested list to the requested one, so both input lists are changed in
                // place; only the first id match moves.
                if (selectedEmployeeId.value != null) {
                    if (requestedThisShift.isEmpty() && notRequestedThisShift.isNotEmpty()) {
                        for (employee in notRequestedThisShift) {
                            if (selectedEmployeeId.value == employee.id) {
                                requestedThisShift.add(employee)
                                notRequestedThisShift.remove(employee)
                                break
                            }
                        }
                    }
                }

                val filteredList: ArrayList<Employee>
                val availableEmp = ArrayList<Employee>()
                if (!requestedThisShift.isEmpty()) {
                    // Header row of the requested section
                    availableEmp.add(Employee().apply {
                        id = -100L
                    })
                    availableEmp.addAll(requestedThisShift)
                }
                filteredList = ArrayList(availableEmp)

                val notRequestedList = ArrayList<Employee>()
                // All Employee
                notRequestedList.add(Employee().apply {
                    id = 0L
                })
                notRequestedList.addAll(notRequestedThisShift)
                val sortedList = ArrayList<Employee>()
                if (!notRequestedList.isEmpty()) {
                    // Header row of the not requested section
                    sortedList.add(Employee().apply {
                        id = -200L
                    })
                    sortedList.addAll(notRequestedList)
                }
                filteredList.addAll(sortedList)
                // Example: selected id 7, requested empty and not-requested [7, 9] give [-100, 7,
                // -200, 0, 9].
                return filteredList
            } else {
                // Other tabs get a section only when its list is non-empty, and only the
                // all-employees tab gets the id 0 row, placed first.
                val mutableList = ArrayList<Employee>()
                if (tab == TAB_ALL_EMPLOYEES) {
                    mutableList.add(Employee().apply {  id = 0L })
                }

                val listRequested = ArrayList<Employee>()
                if (requestedThisShift != null && requestedThisShift.isNotEmpty()) {
                    listRequested.add(Employee().apply {
                        id = -100L
                    })
                    listRequested.addAll(requestedThisShift)
                }
                mutableList.addAll(listRequested)

                val listNotRequested = ArrayList<Employee>()
                if (notRequestedThisShift != null && notRequestedThisShift.isNotEmpty()) {
                    listNotRequested.add(Employee().apply {
                        id = -200L
                    })
                    listNotRequested.addAll(notRequestedThisShift)
                }
                mutableList.addAll(listNotRequested)
                // Example: on the all-employees tab, requested [A] and an empty not-requested list
                // give [0, -100, A]; on another tab, two empty lists give an empty result.
                return mutableList
            }
        }
    }

    companion object {
        /**
         * Returns a new list sorted ascending by bookingInterestTimestamp, and equal timestamps
         * keep their order because sortedBy is stable; a list of zero or one items comes back as a
         * plain copy.
         */
        fun sortByBookingInterestTimestamp(listToSort: java.util.ArrayList<Employee>): java.util.ArrayList<Employee> =
            if (listToSort.size > 1) {
                listToSort.sortedBy { it.bookingInterestTimestamp }.let(::ArrayList)
            } else {
                ArrayList(listToSort)
            }
    }
}
