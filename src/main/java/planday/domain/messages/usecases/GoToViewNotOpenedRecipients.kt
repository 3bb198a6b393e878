/*
 * Opens the list of a message's recipients who have not opened it.
 */
package planday.domain.messages.usecases

import planday.domain.messages.entities.MessageEntity

interface GoToViewNotOpenedRecipients {
    fun openNotOpenedRecipients(message: MessageEntity)
}
