/*
 * Contract for the shared recipient-selection state. Selected recipients, loaded recipients and a
 * search-mode flag each have a stream that observers collect, plus a setter that pushes a new
 * value.
 */
package planday.domain.mobilemessagingapp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity

interface RecipientSelectorRepository {
    val selectedRecipientsFlow: SharedFlow<List<EmployeeRecipientEntity?>?>
    fun updateSelectedRecipients(list: List<EmployeeRecipientEntity?>?): Boolean
    val loadedRecipientsFlow: SharedFlow<List<EmployeeRecipientEntity?>>
    fun updateLoadedRecipients(list: List<EmployeeRecipientEntity?>?): Boolean
    /**
     * Unlike the other streams, this is a plain Flow and may itself be null, so callers must check
     * it before collecting.
     */
    val searchModeFlow: Flow<Boolean>?
    fun setSearchMode(activated: Boolean?)
    val recipientsSelectedFlow: SharedFlow<List<EmployeeRecipientEntity?>>
    // Indicates if there are recipients selected or not
    fun hasSelectedRecipients(list: List<EmployeeRecipientEntity?>?): Boolean
}
