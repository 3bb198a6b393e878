/*
 * Drives the timesheet approval screen: on creation it records a visit and loads timesheets, and
 * it later approves single items on request. Fetched day entities are mapped into
 * TimesheetDateViewState rows and stored in the shared TimesheetViewState. Screen flags and
 * per-item flags change only through updateState. Every request checks the network first and stops
 * early when it is offline. One-off failures go to the screen as TimesheetEvents, while lasting
 * conditions such as the empty list or the full-screen error stay as flags in the state.
 */
package planday.feature.timesheetapproval.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase
import com.dorvofen.ui.usecase.PromptRatingDialogUseCase
import kotlinx.coroutines.launch
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobiletimesheets.usecase.IsTimesheetBannerVisibleUseCase
import planday.domain.mobiletimesheets.usecase.SetTimesheetBannerShownUseCase
import planday.feature.timesheetapproval.usecase.GoToTimesheetDetailsUseCase
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDateViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetItemViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetViewState
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.appfeedback.domain.usecase.RegisterFeedbackTriggerEventUseCase
import planday.shared.shared.mobile.timesheet.domain.entities.response.FetchTimesheetResult
import planday.shared.shared.mobile.timesheet.domain.usecase.ApproveTimesheetsV2UseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.FetchTimesheetsV2UseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog

/**
 * The view state starts with every flag false, an empty list and a blank pending item.
 * navigationPath is passed both to visit tracking and to the rating dialog prompt.
 */
internal class TimesheetViewModel(
    val navigationPath: List<NavigationPath>,
    private val backUseCase: GoBackUseCase,
    private val pdFormattedTimeUseCase: GetPDFormattedTimeUseCase,
    private val goToTimesheetDetailsUseCase: GoToTimesheetDetailsUseCase,
    private val setTimesheetBannerShownUseCase: SetTimesheetBannerShownUseCase,
    private val isTimesheetBannerVisibleUseCase: IsTimesheetBannerVisibleUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val fetchTimesheetsUseCase: FetchTimesheetsV2UseCase,
    private val approveTimesheetsUseCase: ApproveTimesheetsV2UseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val registerFeedbackTriggerEventUseCase: RegisterFeedbackTriggerEventUseCase,
    val promptRatingDialogUseCase: PromptRatingDialogUseCase,
) : ViewModel(),
    HasViewState<TimesheetViewState> by HasViewStateImpl(
        TimesheetViewState(
            isLoading = false,
            isFullScreenErrorShowing = false,
            isInternetConnectionErrorShowing = false,
            isListEmptyStateShowing = false,
            isLastItemLoadingFailed = false,
            isLoadingAsLastItem = false,
            canLoadMore = false,
            timesheets = emptyList(),
            isWTRBottomSheetShowing = false,
            currentItemPendingApproval = TimesheetItemViewState(),
            isFirstTimeBannerShowing = false,
        ),
    ), HasEvents<TimesheetViewModel.TimesheetEvents> by HasEventsImpl() {

    // The item is marked as loading before the coroutine starts, so its spinner shows at once.
    fun approveTimesheet(timesheetItemViewState: TimesheetItemViewState) {
        updateState {
            updateItem(timesheetItemViewState.id) {
                it.copy(isItemLoading = true)
            }
        }
        viewModelScope.launch {
            // When offline, the item's loading flag is cleared here because the early return skips
            // the reset at the end of the coroutine.
            if (!isNetworkAvailableUseCase.execute()) {
                updateState {
                    updateItem(timesheetItemViewState.id) {
                        it.copy(isItemLoading = false)
                    }
                }
                emitEvent(TimesheetEvents.OnInternetError)
                return@launch
            }
            runCatching {
                val timesheetV2 = timesheetItemViewState.timesheetV2Entity
                if (timesheetV2 != null) {
                    approveTimesheetsUseCase.approve(
                        timesheetV2,
                    )
                }
            }.onSuccess {
                // The item stays in the list with its approve button disabled, so it cannot be
                // approved a second time.
                updateState {
                    updateItem(timesheetItemViewState.id) {
                        it.copy(isApproveButtonEnabled = false)
                    }
                }
                // The callback receives a value from the trigger registration and forwards it,
                // together with navigationPath, to the rating dialog.
                registerFeedbackTriggerEventUseCase.registerTrigger(FeedbackTrigger.TimesheetApproved) {
                    promptRatingDialogUseCase.showRatingDialog(it, navigationPath)
                }
            }.onFailure {
                // On failure the approve button is left enabled, so the user can try again.
                emitEvent(TimesheetEvents.OnApproveItemError)
            }

            // This runs after either outcome and clears the item's spinner.
            updateState {
                updateItem(timesheetItemViewState.id) {
                    it.copy(isItemLoading = false)
                }
            }
        }
    }

    init {
        trackActivityEventUseCase.trackEvent(TimesheetsViewEvents.TimesheetsVisited(navigationPath))
        // The arguments are refresh=false and initialLoad=true, so the first load shows the
        // full-screen loader, asks the use case for fresh data and reports errors as a full-screen
        // error.
        fetchTimesheets(false, true)
    }

    // The refresh flag only picks between the pull-to-refresh indicator and the full loader.
    // initialLoad affects the argument passed to the use case and how errors are shown.
    fun fetchTimesheets(refresh: Boolean, initialLoad: Boolean) {
        viewModelScope.launch {
            if (!isNetworkAvailableUseCase.execute()) {
                emitEvent(TimesheetEvents.OnInternetError)
                return@launch
            }
            if (refresh) {
                updateState {
                    copy(
                        isLoading = false,
                        isFullScreenErrorShowing = false,
                        isInternetConnectionErrorShowing = false,
                        isListEmptyStateShowing = false,
                        isRefreshing = true,
                    )
                }
            } else {
                updateState {
                    copy(
                        isLoading = true,
                        isFullScreenErrorShowing = false,
                        isInternetConnectionErrorShowing = false,
                        isListEmptyStateShowing = false,
                        isRefreshing = false,
                    )
                }
            }
            try {
                // The use case gets refresh=false only when both flags are false. For example,
                // (false, true) passes true and (false, false) passes false.
                when (val result = fetchTimesheetsUseCase.execute(refresh = refresh || initialLoad)) {
                    is FetchTimesheetResult.Success -> {
                        // An empty result turns on the empty state but leaves the current
                        // timesheets list as it is.
                        if (result.data.isEmpty()) {
                            updateState {
                                copy(
                                    isListEmptyStateShowing = true,
                                    canLoadMore = result.canLoadMore,
                                    isFirstTimeBannerShowing = isTimesheetBannerVisibleUseCase.execute(),
                                )
                            }
                        } else {
                            // A non-empty result replaces the whole list. Banner visibility is
                            // read again on every successful fetch.
                            updateState {
                                copy(
                                    timesheets = result.data.map { dailyShiftsEntity ->
                                        TimesheetDateViewState.fromEntity(
                                            dailyShiftsEntity,
                                            pdFormattedTimeUseCase,
                                        )
                                    }.toMutableList(),
                                    canLoadMore = result.canLoadMore,
                                    isFirstTimeBannerShowing = isTimesheetBannerVisibleUseCase.execute(),
                                )
                            }
                        }
                    }
                    // A canceled fetch changes nothing here. Only the reset at the end of the
                    // coroutine applies.
                    FetchTimesheetResult.Canceled -> Unit
                }
            } catch (e: Throwable) {
                TLog.logThrowable(e)
                // The branches are checked in order, so initialLoad wins over refresh. For
                // example, (refresh=true, initialLoad=true) shows the full-screen error and emits
                // no event.
                when {
                    initialLoad -> updateState { copy(isFullScreenErrorShowing = true) }
                    refresh -> emitEvent(TimesheetEvents.OnFetchTimesheetError)
                    else -> {
                        emitEvent(TimesheetEvents.OnInternetError)
                        // Only this branch sets the inline connection error. It emits an event as
                        // well.
                        updateState { copy(isLoading = false, isInternetConnectionErrorShowing = true, isRefreshing = false) }
                    }
                }
            }

            // This reset runs after success, cancel and caught errors, so neither loader stays on.
            // The offline early return skips it, but in that case no loader was turned on.
            updateState {
                copy(isLoading = false, isRefreshing = false)
            }
        }
    }

    fun onBackPressed() {
        backUseCase.goBack()
    }

    // These are one-off signals sent through HasEvents. They are separate from the lasting error
    // flags held in the view state.
    sealed class TimesheetEvents : BaseEvent {
        object OnFetchTimesheetError : TimesheetEvents()

        object OnApproveItemError : TimesheetEvents()

        object OnInternetError : TimesheetEvents()
    }
}
