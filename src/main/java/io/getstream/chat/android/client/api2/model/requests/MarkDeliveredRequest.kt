package io.getstream.chat.android.client.api2.model.requests

import com.squareup.moshi.JsonClass

/**
 * Body of a mark-delivered call: the latest delivered messages, the one required field that
 * [MarkDeliveredRequestJsonAdapter] reads and writes.
 */
@JsonClass(generateAdapter = true)
internal data class MarkDeliveredRequest(
    val latest_delivered_messages: List<DeliveredMessageDto>,
)

/**
 * One entry of [MarkDeliveredRequest.latest_delivered_messages]; the tree reads none of its fields.
 */
internal class DeliveredMessageDto
