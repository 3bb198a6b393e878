package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.mobile_schedule.entities.SwapIncomingRequestEntity

@Serializable
data class SwapIncomingRequest(
    override val colleagueFullName: String,
    @SerialName("state")
    override val stateDto: IncomingRequestState
) : SwapIncomingRequestEntity
