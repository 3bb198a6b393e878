/*
 * Wraps one repository call in an invoke operator, so callers can write useCase(list) and get back
 * a Boolean.
 */
package planday.domain.mobilemessagingapp.usecases

import planday.domain.mobilemessagingapp.RecipientSelectorRepository
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity

class RecipientsSelectedListenerUseCase(val messagingRepository: RecipientSelectorRepository) {
    /**
     * Publishes the recipients the user accepted, so recipientsSelectedFlow emits them.
     */
    operator fun invoke(selectedRecipientEntities: List<EmployeeRecipientEntity>): Boolean =
        messagingRepository.hasSelectedRecipients(selectedRecipientEntities)
}
