package planday.domain.mobilemessagingapp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface RecipientSelectorRepository {
    /**
     * Unlike loaded recipients, the selected list itself may be null.
     */
    val selectedRecipientsFlow: SharedFlow<List<RecipientUiListItem?>?>
    fun updateSelectedRecipients(list: List<RecipientUiListItem?>?): Boolean
    val loadedRecipientsFlow: SharedFlow<List<RecipientUiListItem?>>
    fun updateLoadedRecipients(list: List<RecipientUiListItem?>?): Boolean
    /**
     * The flow itself is nullable; check before collecting.
     */
    val searchModeFlow: Flow<Boolean>?
    fun setSearchMode(activated: Boolean?)
    val recipientsSelectedFlow: SharedFlow<List<RecipientUiListItem?>>
    // Indicates if there are recipients selected or not
    fun hasSelectedRecipients(list: List<RecipientUiListItem?>?): Boolean
}
