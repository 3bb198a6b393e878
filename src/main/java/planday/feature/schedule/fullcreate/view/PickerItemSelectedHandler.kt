/*
 * Applies a picker choice to the assignment part of the view state of a
 * FullCreateOrEditShiftViewModel receiver. An employee pick is tracked, stored only when it
 * differs from the current employee, and then followed by evaluateShiftDetails. An open-shift pick
 * clears the employee and always re-evaluates. Any other selection just closes the picker. Every
 * branch sets showGroupPicker to false, so the picker closes whatever was chosen.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.state.SelectedEmployee
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.feature.schedule.quickcreate.state.EmployeeSelectorFilter
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected
import planday.shared.shared.tracking.domain.entity.ScheduleEvents

internal class PickerItemSelectedHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<PickerItemSelected, Any?> {
    override fun invoke(selection: PickerItemSelected) {
        with(this.receiver as FullCreateOrEditShiftViewModel) {
            val viewState = viewStateHolder.viewState
            val mutableViewState = viewStateHolder.mutableViewState
            // Branches on the kind of picker event. The else branch covers any PickerItemSelected
            // subtype that is not matched above.
            when (selection) {
                is PickerItemSelected.EmployeeItemSelected -> {
                    val id = selection.id
                    val current = viewState.value.assignmentState.selectedEmployee
                    // Maps each of the five employee filters onto its tracking name. The when has
                    // no else, so a new EmployeeSelectorFilter value will not compile until it
                    // gets a branch here.
                    val filterEventName = selection.employeeFilter.let {
                        when (it) {
                            EmployeeSelectorFilter.ALL -> ScheduleEvents.EmployeeFilterEventName.All
                            EmployeeSelectorFilter.AVAILABLE -> ScheduleEvents.EmployeeFilterEventName.Available
                            EmployeeSelectorFilter.UNAVAILABLE -> ScheduleEvents.EmployeeFilterEventName.Unavailable
                            EmployeeSelectorFilter.WORKING -> ScheduleEvents.EmployeeFilterEventName.Working
                            EmployeeSelectorFilter.REQUESTED -> ScheduleEvents.EmployeeFilterEventName.Requested
                        }
                    }
                    // Tracking runs before the comparison, so confirming the employee who is
                    // already selected still records an event.
                    trackActivityEventUseCase.trackEvent(
                        ScheduleEvents.EmployeePickerConfirmed(
                            navigationPath = navigationPath,
                            employeeFilter = filterEventName,
                            createType = ScheduleEvents.CreateTypeEventName.Full
                        )
                    )
                    // When no employee is selected, current is null and the check is true, so the
                    // first pick is stored. For example, a current id of 5 and a picked id of 5
                    // take the else branch and leave the employee untouched.
                    if (current?.selectedId != id) {
                        mutableViewState.value = viewState.value.copy(
                            assignmentState = viewState.value.assignmentState.copy(
                                selectedEmployee = SelectedEmployee(
                                    selectedId = id,
                                    displayText = selection.name,
                                    imageUrl = selection.url,
                                    initials = selection.initials.orEmpty()
                                ),
                                showGroupPicker = false
                            )
                        )
                        // Shift details are re-evaluated only when the employee changed, and only
                        // after the new state has been written.
                        evaluateShiftDetails()
                    } else {
                        // When the same employee is picked again, only the picker closes and no
                        // re-evaluation runs.
                        mutableViewState.value = viewState.value.copy(
                            assignmentState = viewState.value.assignmentState.copy(
                                showGroupPicker = false
                            )
                        )
                    }
                }
                PickerItemSelected.OpenShiftItemSelected -> {
                    // An open shift has no assigned employee
                    mutableViewState.value = viewState.value.copy(
                        assignmentState = viewState.value.assignmentState.copy(
                            selectedEmployee = null,
                            showGroupPicker = false
                        )
                    )
                    // Re-evaluation runs on every open-shift pick, even if the shift was already
                    // open.
                    evaluateShiftDetails()
                }
                else -> {
                    // Unknown selections leave the assigned employee as it was and only close the
                    // picker.
                    mutableViewState.value = viewState.value.copy(
                        assignmentState = viewState.value.assignmentState.copy(
                            showGroupPicker = false
                        )
                    )
                }
            }
        }
    }
}
