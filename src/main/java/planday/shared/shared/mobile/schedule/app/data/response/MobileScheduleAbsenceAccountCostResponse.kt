/*
 * Deserialized cost of an absence account that also implements the domain cost entity, so domain
 * code can use it directly.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleAbsenceAccountCostEntity
import kotlinx.serialization.Serializable

/**
 * The numeric value only has meaning together with its unit.
 */
@Serializable
data class MobileScheduleAbsenceAccountCostResponse(
    val value: Double,
    val unit: MobileScheduleUnit,
) : MobileScheduleAbsenceAccountCostEntity
