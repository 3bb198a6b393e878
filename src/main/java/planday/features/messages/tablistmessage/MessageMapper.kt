/*
 * Converts each MessageEntity to a MessageViewState in list order, giving every conversion the
 * same recipient id.
 */
package planday.features.messages.tablistmessage

import planday.domain.messages.entities.MessageEntity

fun List<MessageEntity>.toMessageViewStates(recipientId: Long): List<MessageViewState> =
        this.map { MessageViewState.toViewState(recipientId, it) }
