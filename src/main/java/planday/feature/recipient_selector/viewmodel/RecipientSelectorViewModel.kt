/*
 * Drives the recipient selector screen's toolbar state and its navigation. On creation it seeds
 * the shared selection with the recipients passed in. It then collects the selection and
 * search-mode flows, and on each emission it copies the single viewData and pushes it to
 * dataLiveData. setupNavigationInputs connects the close, back and accept click flows. Close and
 * back read the latest viewData to decide between clearing the search mode and leaving the screen.
 * Accept hands on the last collected selection.
 */
package planday.feature.recipient_selector.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseViewModelTabs
import com.dorvofen.ui.utils.PDStringBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity
import planday.domain.mobilemessagingapp.usecases.GetSearchModeUseCase
import planday.domain.mobilemessagingapp.usecases.GetSelectedRecipientsListenerUseCase
import planday.domain.mobilemessagingapp.usecases.RecipientsSelectedListenerUseCase
import planday.domain.mobilemessagingapp.usecases.ToggleSearchModeUseCase
import planday.domain.mobilemessagingapp.usecases.UpdateSelectedRecipientsListenerUseCase
import planday.feature.recipient_selector.R

class RecipientSelectorViewModel(selectedRecipientEntities: List<EmployeeRecipientEntity>,
                                 updateSelectedRecipientsListenerUseCase: UpdateSelectedRecipientsListenerUseCase,
                                 getSelectedRecipientsListenerUseCase: GetSelectedRecipientsListenerUseCase,
                                 private val goBackUseCase: GoBackUseCase,
                                 private val toggleSearchModeUseCase: ToggleSearchModeUseCase,
                                 getSearchModeUseCase: GetSearchModeUseCase,
                                 private val recipientsSelectedListenerUseCase: RecipientsSelectedListenerUseCase):
    BaseViewModelTabs<RecipientSelectorViewData>() {

    /**
     * Latest selection received from the selection flow. The toolbar count is read from here, so
     * it stays empty until the first emission.
     */
    private var selectedRecipientEntities : List<EmployeeRecipientEntity> = listOf()
    /**
     * Every update copies this value, so a search-mode change never overwrites the latest title,
     * and the reverse holds too.
     */
    private var viewData: RecipientSelectorViewData
    /**
     * Parent job for the current set of click collectors. It is replaced on each setup call.
     */
    private var navigationJob: Job = Job()

    init {
        // Initialize view data
        viewData = RecipientSelectorViewData(false, false, createToolbarTitle())
        dataLiveData.value = viewData

        // Inside init, this name refers to the constructor parameter, which shadows the property.
        // So the incoming recipients become the shared selection.
        updateSelectedRecipientsListenerUseCase.selectedRecipients = selectedRecipientEntities

        // Each emission stores the list and rebuilds the title. For example, 3 recipients give a
        // title ending in " (3)".
        getSelectedRecipientsListenerUseCase.selectedRecipients.onEach {
            this.selectedRecipientEntities = it
            viewData = viewData.copy(toolbarTitle = createToolbarTitle())
            dataLiveData.value = viewData
        }.launchIn(viewModelScope)

        getSearchModeUseCase.searchMode.onEach {
            // The soft keyboard is shown exactly while search mode is on.
            viewData = viewData.copy(searchModeEnabled = it, showSoftInput = it)
            dataLiveData.value = viewData
        }.launchIn(viewModelScope)
    }

    override fun selectTab(position: Int) {
    }

    private fun createToolbarTitle(): PDStringBuilder {
        return PDStringBuilder().apply {
            addQuantity(R.string.MessagingSelectRecipientsTitle, false)
            // The count is appended after the quantity text, for example " (0)" for an empty
            // selection.
            addString(" (${selectedRecipientEntities.size})")
        }
    }

    fun setupNavigationInputs(navigationInput: RecipientSelectorNavigationInput) {
        // Cancelling the previous job stops the earlier collectors, so calling this again does not
        // handle each click twice.
        navigationJob.cancel()
        // The new job is a child of viewModelScope's job, so the collectors also end when the view
        // model is cleared.
        navigationJob = Job(viewModelScope.coroutineContext[Job])
        navigationInput.clicksToolbarCloseButton.onEach {
            // When search mode is on, a close click only sets the search mode to null and stays on
            // the screen. Otherwise it goes back one screen.
            if(viewData.searchModeEnabled) {
                toggleSearchModeUseCase.searchMode = null
            } else {
                goBackUseCase.goBack(1)
            }
        }.launchIn(viewModelScope + navigationJob)

        navigationInput.clicksBackButton.onEach {
            // The back button follows the same rule as the close button.
            if(viewData.searchModeEnabled) {
                toggleSearchModeUseCase.searchMode = null
            } else {
                goBackUseCase.goBack(1)
            }
        }.launchIn(viewModelScope + navigationJob)

        navigationInput.clicksAcceptButton.onEach {
            // The listener receives the current selection before the screen is left.
            recipientsSelectedListenerUseCase.invoke(selectedRecipientEntities)
            goBackUseCase.goBack(1)
        }.launchIn(viewModelScope + navigationJob)
    }

    /**
     * Click streams supplied by the view and consumed by setupNavigationInputs.
     */
    data class RecipientSelectorNavigationInput(val clicksBackButton: Flow<Unit>,
                                                val clicksToolbarCloseButton: Flow<Unit>,
                                                val clicksAcceptButton: Flow<Unit> )
}
