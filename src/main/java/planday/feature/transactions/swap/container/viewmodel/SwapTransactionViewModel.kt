/*
 * Drives a three-page swap pager (colleague list, shift list, overview) and builds up the swap
 * request as the user picks a colleague and then one of their shifts. Selections arrive through
 * two listener flows collected in init. Each selection logs an analytics event, emits a pager
 * navigation event, enables the matching action, records the choice in swapResultEntity and then
 * advances through onBottomNavigationNextClicked. The back and next handlers map the current
 * screen to its neighbour, emit the page change and write the new screen into the view state.
 */
package planday.feature.transactions.swap.container.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.shiftrequests.entities.SelectedSwapShiftEntity
import planday.domain.shiftrequests.entities.SwapResultEntity
import planday.domain.shiftrequests.usecases.GetOnSwapColleagueSelectedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnSwapShiftSelectedListenerUseCase
import planday.domain.shiftrequests.usecases.OnRequestSwapClickedUseCase
import planday.domain.shiftrequests.usecases.OnResultSwapOverviewDataChangedUseCase
import planday.domain.shiftrequests.usecases.OnTextChangesSearchSwapUseCase

/**
 * The initial view state carries only the shiftId of the shift being offered; everything else
 * keeps its defaults until a selection or a navigation call changes it.
 */
class SwapTransactionViewModel(
    selectedSwapShiftEntity: SelectedSwapShiftEntity,
    internal val goBackUseCase: GoBackUseCase,
    internal val onRequestSwapClickedUseCase: OnRequestSwapClickedUseCase,
    internal val onTextChangesSearchSwapUseCase: OnTextChangesSearchSwapUseCase,
    internal val onResultSwapOverviewDataChangedUseCase: OnResultSwapOverviewDataChangedUseCase,
    getOnSwapColleagueSelectedListenerUseCase: GetOnSwapColleagueSelectedListenerUseCase,
    getOnSwapShiftSelectedListenerUseCase: GetOnSwapShiftSelectedListenerUseCase,
    internal val logAnalyticsEventUseCase: LogFirebaseAnalyticsEventUseCase
) : ViewModel(),
    HasViewState<SwapTransactionViewState> by HasViewStateImpl(
        SwapTransactionViewState(
            shiftId = selectedSwapShiftEntity.shiftId
        )
    ),
    HasEvents<SwapTransactionViewModel.SwapTransactionViewModelEvents> by HasEventsImpl() {

    /**
     * Starts with the offered shift and two nulls; the colleague is filled in first and the
     * colleague's shift second, and only the shift listener publishes it.
     */
    internal var swapResultEntity = SwapResultEntity(selectedSwapShiftEntity, null, null)

    /**
     * Only read here, to pick which analytics event a colleague tap logs; it starts false, so the
     * plain tap event is logged unless something sets it.
     */
    internal var colleagueSearchActive = false

    /**
     * The UI turns these events into pager moves; page is the position of a SwapTransactionScreen
     * value.
     */
    sealed class SwapTransactionViewModelEvents : BaseEvent {
        data class OnNavigateViewPager(val page: Int) : SwapTransactionViewModelEvents()
    }

    init {
        getOnSwapColleagueSelectedListenerUseCase
            .shiftTransactionFlow
            .selectedColleague
            .onEach { selectedColleague ->
                if (colleagueSearchActive) {
                    logAnalyticsEventUseCase.logEvent(
                        AnalyticsEventEntity.ShiftDetails.ShiftTransactionsSwapShiftSearchActiveColleagueTapped.event
                    )
                } else {
                    logAnalyticsEventUseCase.logEvent(
                        AnalyticsEventEntity.ShiftDetails.ShiftTransactionsSwapShiftColleagueTapped.event
                    )
                }
                // emit suspends, so it runs in its own coroutine and the state changes below do
                // not wait for it.
                viewModelScope.launch {
                    eventFlow.emit(
                        SwapTransactionViewModelEvents.OnNavigateViewPager(
                            page = SwapTransactionScreen.SWAP_SHIFT_LIST.position
                        )
                    )
                }
                // Turns on the next action for the shift list before the screen moves there.
                mutableState.value = state.value.copy(isShiftListNextEnabled = true)
                swapResultEntity = swapResultEntity.copy(
                    selectedSwapColleagueEntity = selectedColleague
                )
                // Advances currentScreen one step from wherever it is and clears any colleague
                // search text.
                onBottomNavigationNextClicked()
            }.launchIn(viewModelScope)

        getOnSwapShiftSelectedListenerUseCase
            .shiftTransactionFlow
            .selectedShift
            .onEach { selectedColleagueShift ->
                logAnalyticsEventUseCase.logEvent(
                    AnalyticsEventEntity.ShiftDetails.ShiftTransactionsSwapShiftSelectShiftTapped.event
                )
                viewModelScope.launch {
                    eventFlow.emit(
                        SwapTransactionViewModelEvents.OnNavigateViewPager(
                            page = SwapTransactionScreen.SWAP_OVERVIEW.position
                        )
                    )
                }
                mutableState.value = state.value.copy(isOverviewActionEnabled = true)
                // Keeps the colleague chosen earlier and adds the shift, so the published result
                // holds both selections.
                swapResultEntity = swapResultEntity.copy(selectedSwapColleagueShiftEntity = selectedColleagueShift)
                // Hands the completed selection to the overview page before the screen advances to
                // it.
                onResultSwapOverviewDataChangedUseCase
                    .shiftTransactionFlow
                    .publishSwapResult(swapResultEntity)
                onBottomNavigationNextClicked()
            }.launchIn(viewModelScope)
    }

    fun onBottomNavigationBackClicked() {
        // The when block yields the screen to show next, and run stores it as currentScreen.
        when (state.value.currentScreen) {
            SwapTransactionScreen.SWAP_COLLEAGUE_LIST -> {
                // On the first page, back leaves the whole flow through goBackUseCase, and the
                // screen value stays as it is.
                goBackUseCase.goBack(1)
                SwapTransactionScreen.SWAP_COLLEAGUE_LIST
            }
            SwapTransactionScreen.SWAP_SHIFT_LIST -> {
                viewModelScope.launch {
                    eventFlow.emit(
                        SwapTransactionViewModelEvents.OnNavigateViewPager(
                            page = SwapTransactionScreen.SWAP_COLLEAGUE_LIST.position
                        )
                    )
                }
                SwapTransactionScreen.SWAP_COLLEAGUE_LIST
            }
            SwapTransactionScreen.SWAP_OVERVIEW -> {
                viewModelScope.launch {
                    eventFlow.emit(
                        SwapTransactionViewModelEvents.OnNavigateViewPager(
                            page = SwapTransactionScreen.SWAP_SHIFT_LIST.position
                        )
                    )
                }
                SwapTransactionScreen.SWAP_SHIFT_LIST
            }
        }.run {
            // state.value still holds the old screen inside copy. For example, going back from
            // SWAP_SHIFT_LIST shows search again, but going back from SWAP_OVERVIEW or
            // SWAP_COLLEAGUE_LIST hides it.
            mutableState.value = state.value.copy(
                currentScreen = this,
                // Search is only shown again when going back to the colleague list
                isSearchShowing = state.value.currentScreen == SwapTransactionScreen.SWAP_SHIFT_LIST,
                isNavigationBarLoading = false
            )
        }
    }

    fun onBottomNavigationNextClicked() {
        when (state.value.currentScreen) {
            SwapTransactionScreen.SWAP_COLLEAGUE_LIST -> {
                viewModelScope.launch {
                    eventFlow.emit(
                        SwapTransactionViewModelEvents.OnNavigateViewPager(
                            page = SwapTransactionScreen.SWAP_SHIFT_LIST.position
                        )
                    )
                }
                SwapTransactionScreen.SWAP_SHIFT_LIST
            }
            SwapTransactionScreen.SWAP_SHIFT_LIST -> {
                viewModelScope.launch {
                    eventFlow.emit(
                        SwapTransactionViewModelEvents.OnNavigateViewPager(
                            page = SwapTransactionScreen.SWAP_OVERVIEW.position
                        )
                    )
                }
                SwapTransactionScreen.SWAP_OVERVIEW
            }
            // The overview is the last page, so no event is sent, but the search and loading
            // fields below are still reset.
            SwapTransactionScreen.SWAP_OVERVIEW -> {
                SwapTransactionScreen.SWAP_OVERVIEW
            }
        }.run {
            // Every forward move clears the search text, hides search and stops the loading
            // indicator.
            mutableState.value = state.value.copy(
                searchInput = "",
                currentScreen = this,
                isSearchShowing = false,
                isNavigationBarLoading = false
            )
            // Clears the query held by the search use case as well, so it matches the empty
            // searchInput in the state.
            onTextChangesSearchSwapUseCase
                .input
                .setSearchQuery("")
        }
    }
}
