/*
 * Runs a two-page handover flow, a colleague list and then an overview, keeping the current page
 * in the view state and asking the UI to switch pages through NavigateToPage events. When a
 * non-null colleague arrives on the shared shift transaction flow, it logs an analytics event,
 * publishes a HandoverResultEntity built from the selected shift and that colleague, and then
 * advances through onBottomNavigationNextClicked. Back from the overview returns to the list,
 * while back from the list leaves the flow through goBackUseCase. Each forward step clears the
 * search, both in the state and in the search use case, and resets searchActive, which decides
 * which analytics event a selection logs.
 */
package planday.feature.transactions.handover.container.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.shiftrequests.entities.HandoverResultEntity
import planday.domain.shiftrequests.entities.SelectedHandoverShiftEntity
import planday.domain.shiftrequests.usecases.GetOnColleagueSelectedListenerUseCase
import planday.domain.shiftrequests.usecases.OnRequestHandoverClickedUseCase
import planday.domain.shiftrequests.usecases.OnResultHandoverDataChangedUseCase
import planday.domain.shiftrequests.usecases.OnTextChangesSearchHandoverUseCase

class HandoverShiftViewModel(
    private val selectedHandoverShiftEntity: SelectedHandoverShiftEntity,
    getOnColleagueSelectedListenerUseCase: GetOnColleagueSelectedListenerUseCase,
    internal val goBackUseCase: GoBackUseCase,
    private val goBackWithDataUseCase: GoBackWithDataUseCase,
    internal val onRequestHandoverClickedUseCase: OnRequestHandoverClickedUseCase,
    private val onResultOverviewDataChangedUseCase: OnResultHandoverDataChangedUseCase,
    internal val onTextChangesSearchHandoverUseCase: OnTextChangesSearchHandoverUseCase,
    internal val logAnalyticsEventUseCase: LogFirebaseAnalyticsEventUseCase,
) : ViewModel(), HasViewState<HandoverTransactionViewState>,
    HasEvents<HandoverShiftViewModel.HandoverTransactionViewModelEvents> {
    /**
     * This is set from outside this class and reset to false on each forward step. It is read only
     * to choose the analytics event for a colleague tap.
     */
    var searchActive: Boolean = false

    /**
     * The flow starts on the colleague list, the state's default screen, with search shown but
     * inactive and Next disabled until a colleague is picked.
     */
    override val viewState = HasViewStateImpl(
        initialState = HandoverTransactionViewState(
            shiftId = selectedHandoverShiftEntity.shiftId,
            isRequestHandoverButtonEnabled = true,
            isLoading = false,
            searchInput = "",
            isSearchShowing = true,
            isSearchActive = false
        )
    )

    override val events: HasEventsImpl<HandoverTransactionViewModelEvents> =
        HasEventsImpl()

    init {
        // When a colleague is picked, store the handover result and move on to the overview page
        getOnColleagueSelectedListenerUseCase.shiftTransactionFlow
            .selectedColleague
            // A cleared selection (null) does not move on.
            .filterNotNull()
            .onEach {
                // A tap made while search is active logs a separate event.
                if (searchActive) {
                    logAnalyticsEventUseCase.logEvent(analyticsEvent = AnalyticsEventEntity.ShiftDetails.ShiftTransactionsHandoverShiftSearchActiveColleagueTapped.event)
                } else {
                    logAnalyticsEventUseCase.logEvent(analyticsEvent = AnalyticsEventEntity.ShiftDetails.ShiftTransactionsHandoverShiftColleagueTapped.event)
                }
                // Emitting suspends, so it runs in its own coroutine, and the state update below
                // does not wait for it.
                viewModelScope.launch {
                    events.eventFlow.emit(
                        HandoverTransactionViewModelEvents.NavigateToPage(
                            HandoverTransactionScreen.HANDOVER_OVERVIEW.position
                        )
                    )
                }
                // Reading and then copying the state keeps all its other fields. Any picked
                // colleague turns on the list's Next.
                val currentState = viewState.state.value
                viewState.mutableState.value =
                    currentState.copy(isColleagueListNextEnabled = true)

                val handoverResultEntity =
                    HandoverResultEntity(selectedHandoverShiftEntity = selectedHandoverShiftEntity, selectedHandoverColleagueEntity = it)
                // The result is published before the forward step moves the state to the overview.
                onResultOverviewDataChangedUseCase.shiftTransactionFlow.publishHandoverResult(handoverResultEntity)
                // From the list, this emits a second NavigateToPage for the overview and resets
                // search. From the overview, it only resets search.
                onBottomNavigationNextClicked()
            }
            .launchIn(viewModelScope)
    }

    fun onBottomNavigationBackClicked() {
        val currentState = viewState.state.value

        // Search is shown again only when stepping back from the overview to the list.
        val isSearchShowing =
            currentState.currentScreen == HandoverTransactionScreen.HANDOVER_OVERVIEW
        val currentPage: HandoverTransactionScreen = when (currentState.currentScreen) {
            HandoverTransactionScreen.HANDOVER_COLLEAGUE_LIST -> {
                // On the first page, back leaves the whole flow, yet the state still records the
                // list as current.
                goBackUseCase.goBack(1)
                HandoverTransactionScreen.HANDOVER_COLLEAGUE_LIST
            }

            HandoverTransactionScreen.HANDOVER_OVERVIEW -> {
                viewModelScope.launch {
                    events.eventFlow.emit(
                        HandoverTransactionViewModelEvents.NavigateToPage(
                            HandoverTransactionScreen.HANDOVER_COLLEAGUE_LIST.position
                        )
                    )
                }
                HandoverTransactionScreen.HANDOVER_COLLEAGUE_LIST
            }
        }
        // copy leaves searchInput and isSearchActive unchanged.
        viewState.mutableState.value = currentState.copy(
            currentScreen = currentPage,
            isSearchShowing = isSearchShowing
        )
    }

    fun onBottomNavigationNextClicked() {
        val currentState = viewState.state.value
        // Next only moves from the list (position 0) to the overview (position 1). On the overview
        // it stays put and emits nothing.
        val currentPage = when (currentState.currentScreen) {
            HandoverTransactionScreen.HANDOVER_COLLEAGUE_LIST -> {
                viewModelScope.launch {
                    events.eventFlow.emit(
                        HandoverTransactionViewModelEvents.NavigateToPage(
                            HandoverTransactionScreen.HANDOVER_OVERVIEW.position
                        )
                    )
                }
                HandoverTransactionScreen.HANDOVER_OVERVIEW
            }

            HandoverTransactionScreen.HANDOVER_OVERVIEW -> {
                HandoverTransactionScreen.HANDOVER_OVERVIEW
            }
        }
        // Every forward step, even one that stays on the overview, empties the search text and
        // hides search.
        viewState.mutableState.value =
            currentState.copy(
                searchInput = "",
                currentScreen = currentPage,
                isSearchShowing = false,
                isSearchActive = false
            )
        // This keeps the use case's query in step with the emptied searchInput.
        onTextChangesSearchHandoverUseCase.input.setSearchQuery("")
        searchActive = false
    }

    /**
     * page carries a HandoverTransactionScreen position, for example 1 for the overview.
     */
    sealed class HandoverTransactionViewModelEvents : BaseEvent {
        data class NavigateToPage(val page: Int) : HandoverTransactionViewModelEvents()
    }
}
