/*
 * Abstract base for a recipient picker's tab view models: it turns UI input flows into calls to
 * abstract hooks that subclasses implement. It also keeps a list of selected recipients, toggles
 * it and pushes each result to updateSelectedRecipientsListenerUseCase. Subclasses fill
 * allRecipientEntities, which the check observers and select-all read to resolve ids. Each
 * bindInput or observe call launches new collectors in viewModelScope, so calling one again adds
 * duplicate handlers.
 */
package planday.feature.recipient_selector.tabs

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity
import planday.domain.mobilemessagingapp.usecases.GetSearchModeUseCase
import planday.domain.mobilemessagingapp.usecases.SelectOrDeselectRecipientsUseCase
import planday.domain.mobilemessagingapp.usecases.ToggleSearchModeUseCase
import planday.domain.mobilemessagingapp.usecases.UpdateSelectedRecipientsListenerUseCase
import planday.feature.recipient_selector.viewmodel.RecipientItemViewData
import reactivecircus.flowbinding.common.InitialValueFlow

/**
 * Base viewmodel for common tab recipient selection logic
 */
@FlowPreview
@ExperimentalCoroutinesApi
abstract class RecipientSelectorTabViewModel<T : RecipientItemViewData>(
    private val selectOrDeselectRecipientsUseCase: SelectOrDeselectRecipientsUseCase,
    private val updateSelectedRecipientsListenerUseCase: UpdateSelectedRecipientsListenerUseCase,
    private val toggleSearchModeUseCase: ToggleSearchModeUseCase,
    private val getSearchModeUseCase: GetSearchModeUseCase,
) : BaseViewModel<T>() {

    abstract class RecipientSelectorTabEvents : BaseEvent {
        object ClearFilterText : BaseEvent
    }

    /**
     * When clickSelectAllButton is null, bindInput sets up no select-all handler.
     */
    data class RecipientSelectorTabInput(
        val clicksStartIcon: Flow<Unit>,
        val clicksClearButton: Flow<Unit>,
        val changesFilterText: InitialValueFlow<CharSequence>,
        val focusesOnSearchField: InitialValueFlow<Boolean>,
        val reloadData: Flow<Unit>,
        val clickSelectAllButton: Flow<Unit>?
    )

    protected var job: Job? = null

    /**
     * This list is always replaced whole and never changed in place, and updateSelectedRecipients
     * decides its order.
     */
    protected var selectedRecipientEntities: List<EmployeeRecipientEntity> = listOf()

    protected var allRecipientEntities: List<EmployeeRecipientEntity> = listOf()

    protected abstract fun onRecipientClicked(recipientItemViewData: T)

    protected abstract fun setFilterText(filterText: String)

    protected abstract fun onSearchModeChanged(searchModeEnabled: Boolean)

    abstract fun reloadData()

    protected abstract fun reloadRecipients()

    protected abstract fun getCurrentRecipient(): T

    /**
     * Reads the current recipient again after onRecipientClicked, so dataLiveData gets the state
     * after the subclass has handled the click.
     */
    fun processCurrentRecipient(callback: (recipientItemViewData: T) -> T) {
        getCurrentRecipient().let {
            onRecipientClicked(callback(it))
            dataLiveData.value = getCurrentRecipient()
        }
    }

    /**
     * An id with no match in allRecipientEntities is dropped. A known id toggles just that
     * recipient.
     */
    protected fun observeSingleRecipientCheck(checkSingleRecipientCallback: Flow<Long>) {
        checkSingleRecipientCallback
            .onEach { itemId ->
                allRecipientEntities.find { it.id == itemId }?.let { singleRecipientEntity ->
                    updateSelectedRecipients(listOf(singleRecipientEntity))
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Ids with no match are filtered out. If none match, the empty list counts as already
     * selected, so nothing is removed, but the listener is still written.
     */
    protected fun observeMultipleRecipientsCheck(checkMultipleRecipientsCallback: Flow<List<Long>>) {
        checkMultipleRecipientsCallback
            .onEach { itemIds ->
                updateSelectedRecipients(allRecipientEntities.filter { itemIds.contains(it.id) })
            }
            .launchIn(viewModelScope)
    }

    /**
     * Toggles as a group. If every given recipient is already selected, they are all removed;
     * otherwise the missing ones are added. For example, with [A,B] selected, [B] gives [A], while
     * [B,C] gives [A,B,C]. The mutable set keeps insertion order and drops duplicates.
     */
    protected fun updateSelectedRecipients(newlySelectedRecipientEntities: List<EmployeeRecipientEntity>) {
       selectedRecipientEntities = if (selectedRecipientEntities.containsAll(newlySelectedRecipientEntities)) {
            val recipientsToCompare = newlySelectedRecipientEntities.toSet()
           selectedRecipientEntities.filterTo(LinkedHashSet()) { it !in recipientsToCompare }.toList()
       } else {
            selectedRecipientEntities.toMutableSet().apply {
                addAll(newlySelectedRecipientEntities)
            }.toList()
        }
        updateSelectedRecipientsListenerUseCase.selectedRecipients = selectedRecipientEntities
    }

    open fun bindInput(input: RecipientSelectorTabInput) {
        // Only text that stays unchanged for 300 ms reaches setFilterText. The initial-value flow
        // emits the field's current text first.
        input.changesFilterText
            .debounce(300L)
            .onEach { filterText ->
                setFilterText(filterText.toString())
            }
            .launchIn(viewModelScope)

        input.clicksClearButton
            .onEach {
                // Clearing skips the debounce. The event tells the view to empty its field.
                setFilterText("")
                event.value = RecipientSelectorTabEvents.ClearFilterText
            }
            .launchIn(viewModelScope)

        input.focusesOnSearchField
            .onEach { searchModeEnabled ->
                if (searchModeEnabled) {
                    toggleSearchModeUseCase.searchMode = true
                }
            }
            .launchIn(viewModelScope)

        input.clicksStartIcon
            .onEach {
                // Writes null rather than false.
                toggleSearchModeUseCase.searchMode = null
            }
            .launchIn(viewModelScope)

        input.reloadData
            .onEach {
                reloadData()
            }
            .launchIn(viewModelScope)

        // Search-mode changes reach onSearchModeChanged only once bindInput has run.
        getSearchModeUseCase.searchMode
            .onEach {
                onSearchModeChanged(it)
            }
            .launchIn(viewModelScope)

        input.clickSelectAllButton?.onEach {
            // Reloads when nothing is loaded or not everyone is selected. The update after it then
            // selects everyone, or deselects everyone if all were already selected.
            if (allRecipientEntities.isEmpty() || !selectedRecipientEntities.containsAll(allRecipientEntities)) {
                reloadRecipients()
            }
            updateSelectedRecipients(allRecipientEntities)
        }?.launchIn(viewModelScope)
    }
}
