/*
 * Serializable response for a shifts overview. It pairs one summary with a list of per-day shifts
 * and is exposed to domain code as a ShiftsOverviewEntity.
 */
package planday.shared.shared.hoursandpay.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.ShiftDayEntity
import planday.shared.shared.hoursandpay.domain.entity.ShiftsOverviewEntity

@Serializable
data class ShiftsOverviewResponse(
    val summary: ShiftsSummaryResponse,
    val days: List<ShiftDayResponse>,
) : ShiftsOverviewEntity
