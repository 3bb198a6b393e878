/*
 * Serialized absence account that implements the domain account entity through name and cost; id
 * is declared only on this response type.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleAbsenceAccountEntity
import kotlinx.serialization.Serializable

@Serializable
data class MobileScheduleAbsenceAccountResponse(
    val id: Long,
    override val name: String,
    override val cost: MobileScheduleAbsenceAccountCostResponse
) : MobileScheduleAbsenceAccountEntity
