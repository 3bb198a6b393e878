/*
 * Holds a flow that publishes nullable MessageType updates to its collectors.
 */
package planday.repository.communication.listeners

import planday.domain.messages.entities.MessageType
import planday.util.flow.createPublishSharedFlow

class MessagesTabListener {
    val updates = createPublishSharedFlow<MessageType?>()
}
