/*
 * Serializable day of shifts that backs ShiftDayEntity.
 */
package planday.shared.shared.hoursandpay.data.response

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.ShiftDayEntity

/**
 * Both fields have no default, so a payload lacking either fails to decode.
 */
@Serializable
data class ShiftDayResponse(
    override val date: LocalDate,
    override val shifts: List<ShiftListEntryResponse>
): ShiftDayEntity
