/*
 * Runs the groups tab of the recipient selector: it listens for loaded and selected recipients,
 * sorts the groups by name, filters them by the search text, and publishes the result in one
 * GroupsTabViewData. New loaded recipients, a new selection and a changed filter all end in
 * reloadData, which does nothing until canLoad is true. Each reloadData call cancels the previous
 * run. bindInput must be called to start the two listeners, and calling it again replaces them.
 * viewData is the single state object, read by getCurrentRecipient and replaced by
 * onRecipientClicked.
 */
package planday.feature.recipient_selector.tabs.groups.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.utils.PDDrawable
import com.dorvofen.ui.utils.PDString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.mobilemessagingapp.entities.GroupsRecipientEntity
import planday.domain.mobilemessagingapp.usecases.FilterRecipientsByNameUseCase
import planday.domain.mobilemessagingapp.usecases.GetGroupsRecipientsUseCase
import planday.domain.mobilemessagingapp.usecases.GetLoadedRecipientsListenerUseCase
import planday.domain.mobilemessagingapp.usecases.GetSearchModeUseCase
import planday.domain.mobilemessagingapp.usecases.GetSelectedRecipientsListenerUseCase
import planday.domain.mobilemessagingapp.usecases.SelectOrDeselectRecipientsUseCase
import planday.domain.mobilemessagingapp.usecases.ToggleSearchModeUseCase
import planday.domain.mobilemessagingapp.usecases.UpdateSelectedRecipientsListenerUseCase
import planday.feature.recipient_selector.R
import planday.feature.recipient_selector.mappers.toGroupItemViewData
import planday.feature.recipient_selector.tabs.RecipientSelectorTabViewModel
import planday.feature.recipient_selector.usecases.SortRecipientsByNameUseCase
import planday.feature.recipient_selector.viewmodel.GroupsTabViewData

internal class RecipientSelectorGroupsViewModel(
    private val groupsRecipientsUseCase: GetGroupsRecipientsUseCase,
    private val sortRecipientsByNameUseCase: SortRecipientsByNameUseCase,
    private val filterRecipientsByNameUseCase: FilterRecipientsByNameUseCase,
    private val selectedRecipientsListenerUseCase: GetSelectedRecipientsListenerUseCase,
    private val loadedRecipientsListenerUseCase: GetLoadedRecipientsListenerUseCase,
    val logAnalyticsEventUseCase: LogFirebaseAnalyticsEventUseCase,
    selectOrDeselectRecipientsUseCase: SelectOrDeselectRecipientsUseCase,
    updateSelectedRecipientsListenerUseCase: UpdateSelectedRecipientsListenerUseCase,
    toggleSearchModeUseCase: ToggleSearchModeUseCase,
    getSearchModeUseCase: GetSearchModeUseCase
) : RecipientSelectorTabViewModel<GroupsTabViewData>(
    selectOrDeselectRecipientsUseCase,
    updateSelectedRecipientsListenerUseCase,
    toggleSearchModeUseCase,
    getSearchModeUseCase
) {
    // Data is only reloaded once this is set to true.
    var canLoad: Boolean = false

    /**
     * Starts with no groups and isLoading true, so the first reloadData fetches from the
     * repository instead of using the cache.
     */
    var viewData: GroupsTabViewData =
        GroupsTabViewData(
            groups = emptyList(),
            filterText = "",
            searchModeEnabled = false,
            showClearSearchFieldButton = false,
            isLoading = true,
            searchFieldStartIcon = PDDrawable(R.drawable.ic_search_icon),
            selectAllString = PDString(R.string.SelectAll),
            showEmptyResultsError = false,
            showLoadDataError = false,
        )

    /**
     * Last sorted, unfiltered list. It is reused whenever groups are already shown, so filter
     * changes don't fetch again.
     */
    private var allRecipients: List<GroupsRecipientEntity> = emptyList()

    /**
     * Both jobs are kept so that a later bindInput can cancel the earlier subscriptions and not
     * listen twice.
     */
    private var loadedRecipientsJob: Job? = null
    private var selectedRecipientsJob: Job? = null

    override fun onRecipientClicked(recipientItemViewData: GroupsTabViewData) {
        viewData = recipientItemViewData
    }

    override fun getCurrentRecipient(): GroupsTabViewData = viewData

    /** A group row was tapped: its employees are selected together, or unselected if all already are. */
    fun selectUnselectMultipleParticipants(employeeIds: LongArray) {
        // Ids with no match in allRecipientEntities are dropped, so an empty or unknown array
        // passes an empty list.
        updateSelectedRecipients(allRecipientEntities.filter { it.id in employeeIds })
    }

    /** Empties the search filter and the search field. */
    fun clearFilter() {
        setFilterText("")
        event.value = RecipientSelectorTabEvents.ClearFilterText
    }

    override fun reloadRecipients() {
    }

    override fun setFilterText(filterText: String) {
        // The equality check keeps the same text, entered again, from restarting a load.
        if (viewData.filterText != filterText) {
            viewData = viewData.copy(filterText = filterText, showClearSearchFieldButton = filterText.isNotEmpty())
            reloadData()
        }
    }

    override fun bindInput(input: RecipientSelectorTabInput) {
        super.bindInput(input)
        loadedRecipientsJob?.cancel()
        selectedRecipientsJob?.cancel()
        // Every emission from either listener triggers a full reload, which re-maps the groups
        // with the current selection.
        loadedRecipientsJob = loadedRecipientsListenerUseCase.loadedRecipients.onEach { loadedGroups ->
            allRecipientEntities = loadedGroups
            reloadData()
        }.launchIn(viewModelScope)

        selectedRecipientsJob = selectedRecipientsListenerUseCase.selectedRecipients
            .onEach { selectedRecipients ->
                    selectedRecipientEntities = selectedRecipients
                    reloadData()
            }
            .launchIn(viewModelScope)
    }

    override fun reloadData() {
        if (!canLoad) return
        // Cancelling first means only the latest run can write viewData. An older run cannot
        // overwrite newer results.
        job?.cancel()
        job = viewModelScope.launch {
            try {
                // groups is also empty after a filter that matched nothing, so the next reload
                // then fetches from the repository too.
                val showLoadingIndicator = viewData.groups.isEmpty()
                processCurrentRecipient {
                    it.copy(isLoading = showLoadingIndicator)
                }

                val filterText = viewData.filterText
                val recipients = if (showLoadingIndicator) {
                    // filterNotNull drops null entries before sorting.
                    groupsRecipientsUseCase.mobileMessagingAppRepository.getGroupsRecipients().filterNotNull()
                } else {
                    allRecipients
                }

                val sortedRecipient = sortRecipientsByNameUseCase.sortByName(recipients)
                val filteredRecipient = filterRecipientsByNameUseCase.filterByName(filterText, sortedRecipient)
                    .filterIsInstance<GroupsRecipientEntity>()
                // The sorted list is cached before filtering. For example, with cache [A, B, C],
                // the filter "b" shows [B], and clearing the filter shows all three again without
                // a fetch.
                allRecipients = sortedRecipient
                processCurrentRecipient {
                    // The selection is passed in so that each row shows whether its group is
                    // selected. An empty match shows the empty-results error, not the load error.
                    it.copy(groups = filteredRecipient.toGroupItemViewData(selectedRecipientEntities), isLoading = false, showEmptyResultsError = filteredRecipient.isEmpty(), showLoadDataError = false)
                }
            } catch (ex: Exception) {
                // Cancellation is rethrown so that a run cancelled by a newer reload ends quietly
                // instead of showing the load error.
                if (ex is CancellationException) throw ex
                processCurrentRecipient {
                    it.copy(isLoading = false, showLoadDataError = true)
                }
            }
        }
    }

    /**
     * Only the flag changes, and no reload is started.
     */
    override fun onSearchModeChanged(isSearchModeActive: Boolean) {
        processCurrentRecipient {
            it.copy(searchModeEnabled = isSearchModeActive)
        }
    }
}
