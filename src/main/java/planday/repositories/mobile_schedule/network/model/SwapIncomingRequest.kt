/*
 * Serializable incoming swap request, which the domain layer reads through
 * SwapIncomingRequestEntity.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.mobile_schedule.entities.SwapIncomingRequestEntity

@Serializable
data class SwapIncomingRequest(
    val colleagueFullName: String,
    @SerialName("state")
    val stateDto: IncomingRequestState
) : SwapIncomingRequestEntity
