/*
 * Drives the employees tab of the recipient selector by holding its view state, loading employee
 * recipients and reshaping them into the rows shown. Each reload gets the recipients, optionally
 * drops the current employee, sorts them by name, filters them by the typed text and marks which
 * ones are selected. The full sorted list is published through the loaded-recipients listener, and
 * only the filtered list reaches the view state. Reloads start from a new filter text and from
 * every emission of the selected-recipients listener subscribed in bindInput. A reload does
 * nothing while loadEnabled is false.
 */
package planday.feature.recipient_selector.tabs.employees.viewmodel

import androidx.lifecycle.viewModelScope

import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.ui.utils.PDDrawable
import com.dorvofen.ui.utils.PDString

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.mobilemessagingapp.usecases.FilterRecipientsByNameUseCase
import planday.domain.mobilemessagingapp.usecases.GetEmployeesRecipientsUseCase
import planday.domain.mobilemessagingapp.usecases.GetSearchModeUseCase
import planday.domain.mobilemessagingapp.usecases.GetSelectedRecipientsListenerUseCase
import planday.domain.mobilemessagingapp.usecases.SelectOrDeselectRecipientsUseCase
import planday.domain.mobilemessagingapp.usecases.ToggleSearchModeUseCase
import planday.domain.mobilemessagingapp.usecases.UpdateLoadedRecipientsListenerUseCase
import planday.domain.mobilemessagingapp.usecases.UpdateSelectedRecipientsListenerUseCase
import planday.feature.recipient_selector.R
import planday.feature.recipient_selector.tabs.RecipientSelectorTabViewModel
import planday.feature.recipient_selector.usecases.SortRecipientsByNameUseCase
import planday.feature.recipient_selector.viewmodel.EmployeesTabViewData
import planday.util.logger.TLog
import planday.feature.recipient_selector.mappers.toEmployeeItemViewData
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity

/**
 * The first eight dependencies are used here; the last four are passed to the base tab view model.
 */
class RecipientSelectorEmployeesViewModel(
    private val excludeCurrentEmployee: Boolean,
    private val getEmployeesRecipientsUseCase: GetEmployeesRecipientsUseCase,
    private val sortRecipientsByNameUseCase: SortRecipientsByNameUseCase,
    private val filterRecipientsByNameUseCase: FilterRecipientsByNameUseCase,
    private val getSelectedRecipientsListenerUseCase: GetSelectedRecipientsListenerUseCase,
    private val updateLoadedRecipientsListenerUseCase: UpdateLoadedRecipientsListenerUseCase,
    private val logAnalyticsEventUseCase: LogFirebaseAnalyticsEventUseCase,
    private val basicInfoProvider: BasicInfoProvider,
    selectOrDeselectRecipientsUseCase: SelectOrDeselectRecipientsUseCase,
    updateSelectedRecipientsListenerUseCase: UpdateSelectedRecipientsListenerUseCase,
    toggleSearchModeUseCase: ToggleSearchModeUseCase,
    getSearchModeUseCase: GetSearchModeUseCase
) : RecipientSelectorTabViewModel<EmployeesTabViewData>(
    selectOrDeselectRecipientsUseCase = selectOrDeselectRecipientsUseCase,
    updateSelectedRecipientsListenerUseCase = updateSelectedRecipientsListenerUseCase,
    toggleSearchModeUseCase = toggleSearchModeUseCase,
    getSearchModeUseCase = getSearchModeUseCase
) {

    /**
     * Starts with an empty employee list, so the first enabled reload fetches from the repository
     * instead of reusing cached entities.
     */
    var viewData = EmployeesTabViewData(
        showSelectAllButton = true,
        showClearSearchFieldButton = false,
        filterText = "",
        employees = listOf(),
        searchModeEnabled = false,
        searchFieldStartIcon = PDDrawable(R.drawable.ic_search_icon),
        selectAllString = PDString(R.string.SelectAll),
        isLoading = false,
        showEmptyResultsError = false,
        showLoadDataError = false,
    )

    /**
     * reloadData returns at once while this is false, and nothing in this class sets it.
     */
    var loadEnabled: Boolean = false

    /**
     * Kept so a repeated bindInput cancels the earlier subscription; otherwise each bind would add
     * another collector and trigger duplicate reloads on every selection change.
     */
    private var selectedRecipientsJob: Job? = null

    /**
     * Replaces the whole current view state with the given data, which getCurrentRecipient then
     * returns.
     */
    override fun onRecipientClicked(recipientItemViewData: EmployeesTabViewData) {
        viewData = recipientItemViewData
    }

    override fun getCurrentRecipient(): EmployeesTabViewData = viewData

    /** An employee row's clicks, each carrying that employee's id. */
    fun checkSingleEmployee(clicks: Flow<Long>) = observeSingleRecipientCheck(clicks)

    fun logFirebaseEvent(event: AnalyticsEventEntity) = logAnalyticsEventUseCase.logEvent(event)

    /**
     * Only logs the employees select-all analytics event and does not fetch anything.
     */
    override fun reloadRecipients() {
        logAnalyticsEventUseCase
            .logEvent(AnalyticsEventEntity.Messaging.RecipientSelectorEmployeesSelectAll.event)
    }

    override fun setFilterText(filterText: String) {
        // An unchanged text returns early and skips a needless reload.
        if (viewData.filterText == filterText) return

        // For example, typing "an" with search mode off hides select-all and shows the clear
        // button, and going back to "" shows select-all again.
        viewData = viewData.copy(
            filterText = filterText,
            showSelectAllButton = filterText.isEmpty() && !viewData.searchModeEnabled,
            showClearSearchFieldButton = filterText.isNotEmpty()
        )
        reloadData()
    }

    override fun bindInput(input: RecipientSelectorTabInput) {
        super.bindInput(input)

        selectedRecipientsJob?.cancel()
        selectedRecipientsJob = getSelectedRecipientsListenerUseCase.selectedRecipients.onEach {
            selectedRecipientEntities = it
            reloadData()
        }.launchIn(viewModelScope)
    }

    override fun reloadData() {
        if (!loadEnabled) return

        // Cancels any reload still running so that only the latest one writes state.
        job?.cancel()
        job = viewModelScope.launch {
            try {
                // This uses the shown list, which is the filtered one, so a filter that matched
                // nobody leaves it empty and the next reload fetches from the repository again.
                val updateAllRecipients = viewData.employees.isEmpty()

                // The loading indicator appears only for a full fetch, not for a refilter of the
                // cached entities.
                processCurrentRecipient { it.copy(isLoading = updateAllRecipients) }

                var filterText = viewData.filterText

                // Null entries from the repository are dropped, and a refilter reuses the cached
                // full list.
                var recipients = (if (updateAllRecipients) getEmployeesRecipientsUseCase.mobileMessagingAppRepository.getEmployeesRecipients().filterNotNull() else allRecipientEntities)

                if (excludeCurrentEmployee) {
                    // The exclusion is by id and is applied before sorting and filtering, so the
                    // current employee is never cached or published.
                    val currentEmployeeId = basicInfoProvider.getSingletonInstance().currentEmployeeId
                    recipients = recipients.filter { it.id != currentEmployeeId }
                }

                recipients = sortRecipientsByNameUseCase.sortByName(recipients)
                // Only EmployeeRecipientEntity results are kept.
                val filteredRecipients = filterRecipientsByNameUseCase.filterByName(filterText, recipients)
                    .filterIsInstance<EmployeeRecipientEntity>()

                // The full sorted list is kept; only the shown list is filtered
                allRecipientEntities = recipients
                // Listeners receive the full sorted list, not the filtered one.
                updateLoadedRecipientsListenerUseCase(recipients)

                processCurrentRecipient {
                    it.copy(
                        employees = filteredRecipients.toEmployeeItemViewData(selectedRecipientEntities),
                        isLoading = false,
                        showEmptyResultsError = filteredRecipients.isEmpty(),
                        showLoadDataError = false
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure is logged, loading stops and the error flag is set, while the
                // employees already shown are left unchanged.
                TLog.logException(e)
                processCurrentRecipient { it.copy(isLoading = false, showLoadDataError = true) }
            }
        }
    }

    override fun onSearchModeChanged(enabled: Boolean) {
        processCurrentRecipient {
            it.copy(
                searchModeEnabled = enabled,
                showSelectAllButton = it.filterText.isNullOrEmpty() && !enabled
            )
        }
    }
}
