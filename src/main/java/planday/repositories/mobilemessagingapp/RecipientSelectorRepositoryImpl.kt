/*
 * Maps the repository's recipient and search-mode streams onto the flows held by a
 * RecipientSelectorListener, and pushes updates into them. Because the listener is a single while
 * this class is a factory, every instance reads and writes the same streams.
 */
package planday.repositories.mobilemessagingapp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import planday.domain.mobilemessagingapp.RecipientSelectorRepository
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity
import planday.repositories.mobilemessagingapp.listeners.RecipientSelectorListener

class RecipientSelectorRepositoryImpl(
    private val listeners: RecipientSelectorListener
) : RecipientSelectorRepository {
    override val selectedRecipientsFlow: SharedFlow<List<EmployeeRecipientEntity?>?>
        get() = listeners.selectedRecipients

    override fun updateSelectedRecipients(list: List<EmployeeRecipientEntity?>?): Boolean {
        // tryEmit never suspends: it returns false when the flow cannot take the value without
        // waiting, and the caller gets that result.
        return listeners.selectedRecipients.tryEmit(list)
    }

    override val loadedRecipientsFlow: SharedFlow<List<EmployeeRecipientEntity?>>
        get() = listeners.loadedRecipients

    /**
     * A null list is published as an empty one.
     */
    override fun updateLoadedRecipients(list: List<EmployeeRecipientEntity?>?): Boolean {
        return listeners.loadedRecipients.tryEmit(list.orEmpty())
    }

    override val searchModeFlow: Flow<Boolean>
        get() = listeners.searchMode

    override val recipientsSelectedFlow: SharedFlow<List<EmployeeRecipientEntity?>>
        get() = listeners.recipientsSelected

    /**
     * Publishes the list on recipientsSelected, with null sent as empty, and returns whether
     * tryEmit accepted it.
     */
    override fun hasSelectedRecipients(list: List<EmployeeRecipientEntity?>?): Boolean =
        listeners.recipientsSelected.tryEmit(list.orEmpty())

    /**
     * Example: with activated null and current value true, the new value is false. With activated
     * false, it becomes false whatever the current value.
     */
    override fun setSearchMode(activated: Boolean?) {
        // Without an explicit value the current search mode is toggled
        listeners.searchMode.value =
            listeners.searchMode.value.let { activated ?: !it }
    }
}
