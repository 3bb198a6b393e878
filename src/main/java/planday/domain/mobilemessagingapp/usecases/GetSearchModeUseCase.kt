/*
 * Exposes the repository's search-mode flow of Booleans, falling back to an empty flow.
 */
package planday.domain.mobilemessagingapp.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import planday.domain.mobilemessagingapp.RecipientSelectorRepository

class GetSearchModeUseCase(val recipientSelectorRepository: RecipientSelectorRepository) {
    /**
     * When searchModeFlow is null, collectors get a flow that completes at once without emitting.
     */
    val searchMode: Flow<Boolean>
        get() = recipientSelectorRepository.searchModeFlow ?: emptyFlow()
}
