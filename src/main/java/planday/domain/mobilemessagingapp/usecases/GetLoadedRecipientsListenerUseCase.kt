/*
 * Exposes the repository's loaded-recipients flow as lists of non-null employee recipients,
 * mapping each emission as it passes through.
 */
package planday.domain.mobilemessagingapp.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import planday.domain.mobilemessagingapp.RecipientSelectorRepository
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity

class GetLoadedRecipientsListenerUseCase(val recipientSelectorRepository: RecipientSelectorRepository) {
    /**
     * Each read builds a new mapped flow; null entries are dropped, so [a, null, b] becomes [a,
     * b].
     */
    val loadedRecipients: Flow<List<EmployeeRecipientEntity>>
        get() = recipientSelectorRepository.loadedRecipientsFlow.map { it.filterNotNull() }
}
