/*
 * Describes one shift block. It holds the shift id and title, start and end times as text, a block
 * status, an optional state color and an assignment type.
 */
package planday.feature.schedule.viewmodel.viewstate

import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.feature.schedule.view.components.ScheduleShiftBlockStatus
import planday.ui.components.theming.colors.ComposeColor

data class ShiftBlockViewState(
    val shiftId: Long,
    val shiftTitle: String,
    val shiftTimeStart: String,
    val shiftTimeEnd: String,
    val shiftStatus: ScheduleShiftBlockStatus,
    val shiftStateColor: ComposeColor?,
    val shiftAssignmentType: ShiftAssignmentTypeEntity,
)
