/*
 * Opens the list of a message's recipients who have opened it.
 */
package planday.domain.messages.usecases

import planday.domain.messages.entities.MessageEntity

interface GoToViewOpenedRecipients {
    fun openOpenedRecipients(message: MessageEntity)
}
