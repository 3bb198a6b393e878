/*
 * Exposes the repository's selected-recipients flow, turning each emitted list into a clean list
 * of employee recipients.
 */
package planday.domain.mobilemessagingapp.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import planday.domain.mobilemessagingapp.RecipientSelectorRepository
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity

class GetSelectedRecipientsListenerUseCase(val recipientSelectorRepository: RecipientSelectorRepository) {
    /**
     * A null list becomes empty, and null entries are removed, so [a, null] yields [a]; each read
     * makes a new flow.
     */
    val selectedRecipients: Flow<List<EmployeeRecipientEntity>>
        get() = recipientSelectorRepository.selectedRecipientsFlow.map { it.orEmpty().filterNotNull() }
}
