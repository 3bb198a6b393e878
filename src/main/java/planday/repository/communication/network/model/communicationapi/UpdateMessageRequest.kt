/*
 * Serializable request body that carries the new MessageStatusEnum status to set on a message.
 */
package planday.repository.communication.network.model.communicationapi

import kotlinx.serialization.Serializable
import planday.repository.communication.network.model.MessageStatusEnum

@Serializable
class UpdateMessageRequest(val status: MessageStatusEnum)
