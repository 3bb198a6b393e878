package planday.shared.shared.mobile.schedule.grid.domain.entity

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

/** Target shift placed/updated in a [PendingShiftChange]. */
data class PendingShiftTarget(
    val date: LocalDate,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val isOpen: Boolean,
    val employeeId: Long?,
    val groupId: Long?,
    val positionId: Long?,
)
