/*
 * Decoded shift counts and total hours for a period. The totalHours value is read through
 * TimeSpanSecondsSerializer rather than as a plain Long.
 */
package planday.shared.shared.hoursandpay.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.ShiftsSummaryEntity
import planday.shared.shared.serialization.TimeSpanSecondsSerializer

@Serializable
data class ShiftsSummaryResponse(
    val scheduledShifts: Int,
    val workedShifts: Int,
    val approvedShifts: Int,
    @Serializable(with = TimeSpanSecondsSerializer::class)
    val totalHours: Long,
) : ShiftsSummaryEntity
