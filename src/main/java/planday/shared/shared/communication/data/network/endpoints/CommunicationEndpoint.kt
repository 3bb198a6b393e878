package planday.shared.shared.communication.data.network.endpoints

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Child paths are appended to this prefix, so MessageCount() resolves to
 * /v1.0/Message/MessageCount.
 */
@Serializable
@Resource("/v1.0")
internal class CommunicationEndpoint {

    @Serializable
    @Resource("Message/MessageCount")
    internal class MessageCount(val parent: CommunicationEndpoint = CommunicationEndpoint())
}
