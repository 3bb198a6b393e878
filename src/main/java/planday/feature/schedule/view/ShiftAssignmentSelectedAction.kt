/*
 * Opens shift details for a picked shift assignment by passing its id and type to
 * goToShiftDetailsUseCase. It always passes isMyShift as false and Schedule as the only navigation
 * origin.
 */
package planday.feature.schedule.view

import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.feature.schedule.viewmodel.LegacyScheduleForEmployeesViewModel
import planday.shared.shared.tracking.domain.entity.NavigationPath

internal class ShiftAssignmentSelectedAction(
    private val receiver: LegacyScheduleForEmployeesViewModel,
) : (Long, ShiftAssignmentTypeEntity) -> Unit {
    override fun invoke(
        id: Long,
        shiftAssignmentType: ShiftAssignmentTypeEntity,
    ) {
        receiver.goToShiftDetailsUseCase(
            id = id,
            shiftAssignmentType = shiftAssignmentType,
            isMyShift = false,
            originPath = listOf(NavigationPath.Schedule),
        )
    }
}
