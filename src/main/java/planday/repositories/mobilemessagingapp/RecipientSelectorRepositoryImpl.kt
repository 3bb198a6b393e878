package planday.repositories.mobilemessagingapp

import kotlinx.coroutines.flow.Flow
import planday.domain.mobilemessagingapp.RecipientEntity
import planday.domain.mobilemessagingapp.RecipientSelectorRepository
import planday.repositories.mobilemessagingapp.listeners.RecipientSelectorListener

/**
 * Holds no state of its own; every flow comes from the listener, so all instances see the same
 * selection and search mode.
 */
class RecipientSelectorRepositoryImpl(
    private val listeners: RecipientSelectorListener
) : RecipientSelectorRepository {
    override fun getSelectedRecipientsFlow(): Flow<List<RecipientEntity>> =
        listeners.getRecipientsDismissedFlow()

    /**
     * Returns false instead of suspending when the flow cannot take the value without waiting, so
     * callers must check the result to know whether it was delivered.
     */
    override fun updateSelectedRecipients(selectedRecipientEntities: List<RecipientEntity>): Boolean {
        return listeners.getRecipientsSelectedFlow().tryEmit(selectedRecipientEntities)
    }

    override fun updateLoadedRecipients(recipientEntities: List<RecipientEntity>): Boolean {
        return listeners.getRecipientsDismissedFlow().tryEmit(recipientEntities)
    }

    override fun getLoadedRecipientsFlow(): Flow<List<RecipientEntity>> =
        listeners.getRecipientsLoadingFlow()

    override fun getSearchModeFlow(): Flow<Boolean> =
        listeners.getSearchModeFlow()

    override fun getRecipientsSelectedFlow(): Flow<List<RecipientEntity>> =
        listeners.getRecipientsSelectedFlow()

    override fun hasSelectedRecipients(selectedRecipientEntities: List<RecipientEntity>) =
        listeners.getRecipientsLoadingFlow().tryEmit(selectedRecipientEntities)

    override fun setSearchMode(searchMode: Boolean?) {
        // Without an explicit value the current search mode is toggled
        listeners.getSearchModeFlow().value =
            listeners.getSearchModeFlow().value.let { searchMode ?: !it }
    }
}
