package planday.domain.mobilemessagingapp.usecases

import planday.domain.mobilemessagingapp.RecipientSelectorRepository
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity

class UpdateSelectedRecipientsListenerUseCase(val messagingRepository: RecipientSelectorRepository) {
    /**
     * The recipients picked last; setting it passes the list on to everyone listening.
     */
    var selectedRecipients: List<EmployeeRecipientEntity> = emptyList()
        set(value) {
            field = value
            messagingRepository.updateSelectedRecipients(value)
        }
}
