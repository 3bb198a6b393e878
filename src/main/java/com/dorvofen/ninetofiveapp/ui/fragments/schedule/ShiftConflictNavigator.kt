/*
 * Checks a shift before approval and then always opens the approve-shift alert. It fills a
 * TimeSheetObjectValidate through three chained steps: checkShiftConflicts, then
 * checkEmployeeConflicts, then checkDepartmentConflicts. Each step runs its fetch on the io
 * scheduler, returns to the main thread and calls the next step on both success and error, so a
 * failed fetch only leaves a field null. Each Disposable goes to the caller's DisposableSink. On
 * every path the chain ends in showApproveShiftAlert, which pushes ApproveShiftAlertFragment onto
 * the back stack.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dorvofen.ninetofiveapp.core.biz.DepartmentService
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetObjectValidate
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem
import com.dorvofen.ninetofiveapp.ui.customs.listener.SolveShiftConflictsListener
import com.dorvofen.ninetofiveapp.ui.fragments.overview.ApproveShiftAlertFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType

/**
 * Runs the approve-shift conflict check: loads the shift's employee, the employee of the
 * first listed shift and the departments of the listed shifts, then opens
 * [ApproveShiftAlertFragment].
 */
class ShiftConflictNavigator(
        val employeeService: EmployeeService,
        val departmentService: DepartmentService
) {

    /**
     * Receives the subscription of each fetch in the chain, so the caller owns them and can
     * dispose of them.
     */
    interface DisposableSink {
        fun add(disposable: Disposable)
    }

    /**
     * Maps a non-zero timeSheetTypeId to its shift type, or returns null when there is none.
     */
    interface ShiftTypeLookup {
        fun getShiftType(timeSheetTypeId: Long): ScheduleShiftType?
    }

    /**
     * Holds the inputs of one check. A null or empty shiftItems or unionRules list is handled the
     * same way in each step.
     */
    class Request(
            val activity: FragmentActivity,
            val disposables: DisposableSink,
            val shiftItems: List<ShiftItem>?,
            val unionRules: List<*>?,
            val shift: ShiftItem,
            val listener: SolveShiftConflictsListener,
            val timesheetShift: ShiftItem?,
            val shiftTypeLookup: ShiftTypeLookup
    )

    /**
     * Builds the validation object for the request's shift, then begins the conflict-check chain.
     */
    fun checkShiftConflicts(request: Request) {
        /**
         * Starts with the identity fields of the checked shift. Later steps add the union rules,
         * the employee name and the conflicting list.
         */
        val validation = TimeSheetObjectValidate()
        validation.id = request.shift.shiftId
        validation.employeeId = request.shift.employeeId
        validation.timeSheetTypeId = request.shift.timeSheetTypeId

        /**
         * A null employeeId is sent as -1L. A failed lookup passes a null employee on, and the
         * chain still continues.
         */
        request.disposables.add(
                employeeService.fetchEmployeeById(request.shift.employeeId ?: -1L)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { employee -> checkEmployeeConflicts(request, validation, employee) },
                                { checkEmployeeConflicts(request, validation, null) }
                        )
        )
    }

    /**
     * Second step. It resolves the employee of the first listed shift, not of the checked shift,
     * and passes both employees on.
     */
    fun checkEmployeeConflicts(
            request: Request,
            validation: TimeSheetObjectValidate,
            employee: Employee?
    ) {
        val shiftItems = request.shiftItems
        if (!shiftItems.isNullOrEmpty()) {
            // Only index 0 is used. Any further items are read later only for their department
            // names.
            request.disposables.add(
                    employeeService
                            .getEmployeeById(shiftItems[0].employeeId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { employeeEntity ->
                                        checkDepartmentConflicts(request, validation, employee, employeeEntity)
                                    },
                                    {
                                        // A failed lookup is treated like an empty list:
                                        // employeeFetched is null.
                                        checkDepartmentConflicts(request, validation, employee, null)
                                    }
                            )
            )
        } else {
            checkDepartmentConflicts(request, validation, employee, null)
        }
    }

    /**
     * Last step. It fills the remaining validation fields and decides whether the listener is
     * notified before the alert opens.
     */
    fun checkDepartmentConflicts(
            request: Request,
            validation: TimeSheetObjectValidate,
            employee: Employee?,
            employeeFetched: Employee?
    ) {
        val unionRules = request.unionRules
        if (!unionRules.isNullOrEmpty()) {
            // With no rules, unionRule keeps whatever value TimeSheetObjectValidate starts with.
            validation.unionRule = unionRules
        }

        val shiftItems = request.shiftItems
        if (!shiftItems.isNullOrEmpty()) {
            val shiftType =
                    request.shift.let { shift ->
                        if (shift.timeSheetTypeId != null && shift.timeSheetTypeId!! != 0L) {
                            // A type id of 0 counts as no type. For example, timeSheetTypeId 0
                            // gives a null shiftType, so the visible-in-apps branch is skipped.
                            request.shiftTypeLookup.getShiftType(shift.timeSheetTypeId!!)
                        } else {
                            null
                        }
                    }

            val departmentNames = mutableListOf<String>()
            // Adds one name per shift item, in list order, and keeps duplicates. For example,
            // three shifts in "Bar" give ["Bar", "Bar", "Bar"].
            shiftItems.forEach { departmentNames.add(it.departmentName) }

            if (departmentNames.isNotEmpty()) {
                // Uses the employee of the first listed shift when it loaded, and otherwise the
                // checked shift's employee.
                val employeeToUse = employeeFetched ?: employee
                request.disposables.add(
                        departmentService
                                .getDepartmentsByNames(departmentNames)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        { departmentList ->
                                            validation.employeeName =
                                                    employeeToUse?.fullNameUi ?: ""

                                            // Because the list is emptied here, the size check
                                            // below passes and exactly one of the three branches
                                            // runs.
                                            validation.conflicting = mutableListOf()
                                            if ((validation.conflicting?.size ?: 0) == 0) {
                                                // A shift type marked visible in apps notifies the
                                                // listener and then shows the alert. A duty or
                                                // remove-breaks shift shows the alert without
                                                // notifying. Every other shift notifies and then
                                                // shows it.
                                                if (shiftType != null && shiftType.visibleInApps == true) {
                                                    request.listener.onShiftConflictResolved(
                                                            validation
                                                    )
                                                    showApproveShiftAlert(request, validation)
                                                } else if (request.shift.isDuty == true ||
                                                                request.shift.isRemoveBreaks == true
                                                ) {
                                                    showApproveShiftAlert(request, validation)
                                                } else {
                                                    request.listener.onShiftConflictResolved(
                                                            validation
                                                    )
                                                    showApproveShiftAlert(request, validation)
                                                }
                                            }
                                        },
                                        {
                                            // When the department fetch fails, the alert opens
                                            // with employeeName and conflicting left unset.
                                            showApproveShiftAlert(request, validation)
                                        }
                                )
                )
            } else {
                validation.conflicting = mutableListOf()
                showApproveShiftAlert(request, validation)
            }
        } else {
            showApproveShiftAlert(request, validation)
        }
    }

    /**
     * Holds the step that every path of checkDepartmentConflicts ends in.
     */
    companion object {
        @JvmStatic
        fun showApproveShiftAlert(request: Request, validation: TimeSheetObjectValidate) {
            val bundle = Bundle()
            // The validation is wrapped in a one-element ArrayList so it can go into the bundle as
            // Serializable.
            bundle.putSerializable("TimeSheetObjectValidate", arrayListOf<Any>(validation))
            // is_duty is put as true whatever the shift's isDuty value is.
            bundle.putBoolean("is_duty", true)
            // timesheetShift may be null, and then the key holds null.
            bundle.putSerializable("timesheet", request.timesheetShift)

            val approvalShiftAlertFragment = ApproveShiftAlertFragment()
            approvalShiftAlertFragment.arguments = bundle
            // The fragment gets the request's listener, the same one the conflict steps notify.
            approvalShiftAlertFragment.setSolveShiftConflictsListener(request.listener)

            // The same tag names both the fragment and its back-stack entry.
            ScheduleFragmentNavigator.replaceWithTransaction(
                    request.activity,
                    approvalShiftAlertFragment,
                    "ApproveShiftAlertFragment"
            )
        }
    }
}
