package planday.domain.mobilemessagingapp.usecases

import planday.domain.mobilemessagingapp.RecipientSelectorRepository
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity

class UpdateLoadedRecipientsListenerUseCase(val messagingRepository: RecipientSelectorRepository) {
    /**
     * Publishes the loaded recipients; false when the flow did not take them.
     */
    operator fun invoke(recipients: List<EmployeeRecipientEntity>): Boolean =
        messagingRepository.updateLoadedRecipients(recipients)
}
