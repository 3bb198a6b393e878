/*
 * One page of messages with its paging numbers; the message list may be null.
 */
package planday.repositories.mobileproxy.network.model.messages

import kotlinx.serialization.Serializable

@Serializable
data class Messages(
    val paging: Paging,
    val data: List<Message>?
)
