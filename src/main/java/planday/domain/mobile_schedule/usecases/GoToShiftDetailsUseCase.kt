/*
 * Declares navigation to one shift's details, carrying its assignment type, time-registration flag
 * and a list.
 */
package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity

interface GoToShiftDetailsUseCase {
    fun goToShiftDetails(
        shiftId: Long,
        assignmentType: ShiftAssignmentTypeEntity?,
        isTimeRegShift: Boolean,
        list: List<Any>
    )
}
