package planday.shared.shared.communication.data.network.response

import kotlinx.serialization.Serializable

/**
 * The counts sit inside the top-level "data" key.
 */
@Serializable
internal data class MessageCountResponse(
    val data: MessageCountData
)

/**
 * "forced" counts the unread messages the receiver must reply to or read.
 */
@Serializable
internal data class MessageCountData(
    val unread: Int,
    val forced: Int
)
