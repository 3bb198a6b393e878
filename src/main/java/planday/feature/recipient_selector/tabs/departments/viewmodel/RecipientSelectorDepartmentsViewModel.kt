/*
 * Keeps the state of the departments tab in a recipient selector and rebuilds its department rows
 * when the loaded recipients, the selected recipients or the filter text change. bindInput starts
 * two listeners. Each emission stores the latest entities and calls reloadData. reloadData fetches
 * departments only when no rows are shown, sorts them and filters them by name, then writes the
 * result back through processCurrentRecipient. viewData is the single state object, and
 * setFilterText and onSearchModeChanged set its button flags before any reload.
 */
package planday.feature.recipient_selector.tabs.departments.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.utils.PDDrawable
import com.dorvofen.ui.utils.PDString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity
import planday.domain.mobilemessagingapp.usecases.FilterRecipientsByNameUseCase
import planday.domain.mobilemessagingapp.usecases.GetDepartmentsRecipientsUseCase
import planday.domain.mobilemessagingapp.usecases.GetLoadedRecipientsListenerUseCase
import planday.domain.mobilemessagingapp.usecases.GetSearchModeUseCase
import planday.domain.mobilemessagingapp.usecases.GetSelectedRecipientsListenerUseCase
import planday.domain.mobilemessagingapp.usecases.SelectOrDeselectRecipientsUseCase
import planday.domain.mobilemessagingapp.usecases.ToggleSearchModeUseCase
import planday.domain.mobilemessagingapp.usecases.UpdateSelectedRecipientsListenerUseCase
import planday.feature.recipient_selector.R
import planday.feature.recipient_selector.tabs.RecipientSelectorTabViewModel
import planday.feature.recipient_selector.usecases.SortRecipientsByNameUseCase
import planday.feature.recipient_selector.viewmodel.DepartmentsTabViewData
import planday.domain.mobilemessagingapp.entities.DepartmentRecipientEntity
import planday.feature.recipient_selector.mappers.toDepartmentItemViewData

class RecipientSelectorDepartmentsViewModel(
    private val getDepartmentsRecipientsUseCase: GetDepartmentsRecipientsUseCase,
    private val sortObjectsByNameUseCase: SortRecipientsByNameUseCase,
    private val filterRecipientsByNameUseCase: FilterRecipientsByNameUseCase,
    private val getSelectedRecipientsListenerUseCase: GetSelectedRecipientsListenerUseCase,
    private val getLoadedRecipientsListenerUseCase: GetLoadedRecipientsListenerUseCase,
    val logAnalyticsEventUseCase: LogFirebaseAnalyticsEventUseCase,
    selectOrDeselectRecipientsUseCase: SelectOrDeselectRecipientsUseCase,
    updateSelectedRecipientsListenerUseCase: UpdateSelectedRecipientsListenerUseCase,
    toggleSearchModeUseCase: ToggleSearchModeUseCase,
    getSearchModeUseCase: GetSearchModeUseCase,
) : RecipientSelectorTabViewModel<DepartmentsTabViewData>(
    selectOrDeselectRecipientsUseCase,
    updateSelectedRecipientsListenerUseCase,
    toggleSearchModeUseCase,
    getSearchModeUseCase,
) {

    /**
     * reloadData returns at once while this is false, so listener emissions and filter changes
     * before then leave viewData unchanged.
     */
    var isDataReady: Boolean = false

    /**
     * The tab starts loading with no departments, so the first reload that runs fetches from the
     * repository rather than using the empty cache.
     */
    var viewData: DepartmentsTabViewData = DepartmentsTabViewData(
        departments = emptyList(),
        filterText = "",
        searchModeEnabled = false,
        showSelectAllButton = true,
        showClearSearchFieldButton = false,
        isLoading = true,
        searchFieldStartIcon = PDDrawable(R.drawable.ic_search_icon),
        selectAllString = PDString(R.string.SelectAll),
        showEmptyResultsError = false,
        showLoadDataError = false,
    )
    /**
     * Holds the sorted but unfiltered result of the last successful reload, so a new filter is
     * applied to the full list rather than to rows an earlier filter already narrowed.
     */
    private var cachedRecipients: List<DepartmentRecipientEntity> = emptyList()
    /**
     * Collectors started by bindInput, kept so that a later bind can cancel them.
     */
    private var listenerJobs: List<Job> = emptyList()

    /**
     * The whole state is replaced, not a single row.
     */
    override fun onRecipientClicked(recipientItemViewData: DepartmentsTabViewData) {
        viewData = recipientItemViewData
    }

    override fun getCurrentRecipient(): DepartmentsTabViewData = viewData

    /** A department row's clicks, each carrying the department's employee ids. */
    fun onDepartmentClicked(clicks: Flow<List<Long>>) = observeMultipleRecipientsCheck(clicks)

    /**
     * Equal text returns early and starts no reload. For "Sa" with search mode off, the select-all
     * button is hidden and the clear button is shown. For "" the select-all button is shown again
     * and the clear button is hidden.
     */
    override fun setFilterText(filterText: String) {
        if (viewData.filterText == filterText) return

        viewData = viewData.copy(
            filterText = filterText,
            showSelectAllButton = (filterText.isEmpty() && !viewData.searchModeEnabled),
            showClearSearchFieldButton = (filterText.isNotEmpty()),
        )
        reloadData()
    }

    override fun reloadRecipients() {
        logAnalyticsEventUseCase.logEvent(AnalyticsEventEntity.Messaging.RecipientSelectorDepartmentsSelectAll.event)
    }

    override fun bindInput(input: RecipientSelectorTabInput) {
        super.bindInput(input)

        // Cancelling the earlier collectors stops a second bind from running two reloads for each
        // emission.
        listenerJobs.forEach { it.cancel() }
        listenerJobs = listOf(
            getLoadedRecipientsListenerUseCase.loadedRecipients.onEach {
                allRecipientEntities = it
                reloadData()
            }.launchIn(viewModelScope),

            getSelectedRecipientsListenerUseCase.selectedRecipients.onEach {
                selectedRecipientEntities = it
                reloadData()
            }.launchIn(viewModelScope),
        )
    }

    override fun reloadData() {
        if (!isDataReady) return

        // Only the latest run may write state, so an older run still fetching is cancelled.
        job?.cancel()
        job = viewModelScope.launch {
            try {
                val shouldReloadDepartments = viewData.departments.isEmpty()
                // The loading flag is set only when a fetch will follow, so filtering the cached
                // list does not show a spinner.
                processCurrentRecipient { it.copy(isLoading = shouldReloadDepartments) }

                val filterText = viewData.filterText
                // Departments are fetched only while none are shown; otherwise the cached list is reused.
                val recipients = if (shouldReloadDepartments) {
                    getDepartmentsRecipientsUseCase.messagingRepository.getDepartmentsRecipients().filterNotNull()
                } else {
                    cachedRecipients
                }
                val sortedRecipients = sortObjectsByNameUseCase.sortByName(recipients)
                val filteredRecipients = filterRecipientsByNameUseCase.filterByName(filterText, sortedRecipients)
                    .filterIsInstance<DepartmentRecipientEntity>()
                cachedRecipients = sortedRecipients
                // The empty-results error follows the filtered list, so a filter that matches
                // nothing shows it. A successful run also clears any earlier load error.
                processCurrentRecipient {
                    it.copy(departments = filteredRecipients.toDepartmentItemViewData(selectedRecipientEntities), isLoading = false, showEmptyResultsError = filteredRecipients.isEmpty(), showLoadDataError = false)
                }
            } catch (e: CancellationException) {
                // This is rethrown so that a cancellation caused by a newer reload is not shown as
                // a load error.
                throw e
            } catch (e: Exception) {
                // On failure the loading flag is cleared and the load error is shown; the
                // departments already shown and the cache stay as they were.
                processCurrentRecipient { it.copy(isLoading = false, showLoadDataError = true) }
            }
        }
    }

    /**
     * The select-all button shows only while search mode is off and the filter is empty, so
     * enabling search always hides it.
     */
    override fun onSearchModeChanged(enabled: Boolean) {
        processCurrentRecipient {
            it.copy(
                searchModeEnabled = enabled,
                showSelectAllButton = (it.filterText.isEmpty() && !enabled),
            )
        }
    }
}
