package planday.repositories.mobilemessagingapp.listeners

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity
import planday.util.flow.createPublishSharedFlow

/**
 * Registered as a single, so every RecipientSelectorRepositoryImpl shares these flows. Each list
 * flow replays its latest value to new collectors.
 */
class RecipientSelectorListener {
    val selectedRecipients: MutableSharedFlow<List<EmployeeRecipientEntity?>?> = createPublishSharedFlow()
    val loadedRecipients: MutableSharedFlow<List<EmployeeRecipientEntity?>> = createPublishSharedFlow()
    val recipientsSelected: MutableSharedFlow<List<EmployeeRecipientEntity?>> = createPublishSharedFlow()
    /**
     * Starts false, so collectors see search mode off before any update arrives.
     */
    val searchMode = MutableStateFlow(false)
}
