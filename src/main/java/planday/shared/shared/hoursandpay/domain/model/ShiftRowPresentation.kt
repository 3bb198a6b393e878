package planday.shared.shared.hoursandpay.domain.model

import kotlinx.datetime.LocalDate

/** Date-column presentation for one shift row. */
public data class ShiftRowPresentation(
    val shiftId: Long,
    val date: LocalDate,
    val showDateColumn: Boolean,
    val isToday: Boolean,
)
