/*
 * Loads the pending-request counts for the overview requests widget, turns them into display items
 * and handles taps on those items. refresh drives the data flow: it updates the shared view state,
 * checks the network, fetches the widget data, and then replaces or patches the state. Each exit
 * path of refresh reports a finished result to both overview loading channels, the
 * MediatorLiveData and the callback, so the overview screen does not stay in a loading state. Item
 * taps record a usage event and then open the matching approval screen with a navigation path for
 * tracking.
 */
package planday.feature.overview.view.widgets.request.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl

import kotlinx.coroutines.launch

import planday.domain.dashboard.model.RequestsWidgetActionTypeEntity
import planday.domain.dashboard.model.WidgetLoadingState
import planday.domain.dashboard.usecase.GetRequestWidgetDataUseCase
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.general.usecases.GoToAbsenceRequestsUseCase
import planday.domain.general.usecases.GoToAdminApprovalUseCase
import planday.domain.general.usecases.GoToPersonalApprovalUseCase
import planday.domain.general.usecases.GoToPunchclockApprovalUseCase
import planday.domain.general.usecases.GoToRequestsUseCase
import planday.domain.general.usecases.GoToShiftRequestsUseCase
import planday.domain.general.usecases.GoToTimeSheetsFragmentUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.feature.overview.R
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.OverviewWidgetEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog

class RequestsWidgetViewModel(
    private val legacyOverviewLoadingState: MediatorLiveData<Boolean>,
    private val overviewLoadingState: ((WidgetLoadingState) -> Unit),
    private val goToPunchClockApprovalUseCase: GoToPunchclockApprovalUseCase,
    private val goToAdminApprovalUseCase: GoToAdminApprovalUseCase,
    private val goToShiftRequestsUseCase: GoToShiftRequestsUseCase,
    private val goToPersonalApprovalUseCase: GoToPersonalApprovalUseCase,
    private val goToTimeSheetsFragmentUseCase: GoToTimeSheetsFragmentUseCase,
    private val getRequestWidgetDataUseCase: GetRequestWidgetDataUseCase,
    private val goToAbsenceRequestsUseCase: GoToAbsenceRequestsUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
    @Suppress("UnusedPrivateProperty") private val goToRequestsUseCase: GoToRequestsUseCase
) : ViewModel(), HasViewState<RequestsWidgetViewState> by HasViewStateImpl(RequestsWidgetViewState()) {

    /**
     * The view state starts at its defaults, where isInitialLoading is true, so this first call
     * also signals loading to the overview.
     */
    init {
        refresh(refreshRequested = true)
    }

    @Suppress("LongMethod")
    fun refresh(refreshRequested: Boolean) {
        // A user-requested refresh of a widget that already shows data does not signal overview
        // loading. The first load, or a refresh that was not requested by the user, does.
        if (viewState.state.value.isInitialLoading || !refreshRequested) {
            legacyOverviewLoadingState.postValue(true)
            overviewLoadingState.invoke(WidgetLoadingState.LOADING)
        }

        // Taps on refresh are tracked only while the widget shows its empty or error placeholder.
        // Both checks read the state from before the reset below.
        val shouldTrackEmptyRefresh = viewState.state.value.isEmpty
            && refreshRequested
        if (shouldTrackEmptyRefresh) {
            trackActivityEventUseCase.trackEvent(
                OverviewWidgetEvents.RequestsWidgetUsage(
                    EMPTY_REFRESH_TAPPED_EVENT_NAME
                )
            )
        }
        val shouldTrackErrorRefresh = viewState.state.value.isError
            && refreshRequested
        if (shouldTrackErrorRefresh) {
            trackActivityEventUseCase.trackEvent(
                OverviewWidgetEvents.RequestsWidgetUsage(
                    ERROR_REFRESH_TAPPED_EVENT_NAME
                )
            )
        }
        // A user tap clears the empty and error flags so the placeholder is replaced by the
        // loading look. A background refresh keeps them, and shows loading only on first load.
        // copy recomputes isInitialLoading from the new values.
        mutableState.value = viewState.state.value.copy(
            isRefreshing = true,
            isLoading = refreshRequested || viewState.state.value.isInitialLoading,
            isEmpty = if (refreshRequested) false else viewState.state.value.isEmpty,
            isError = if (refreshRequested) false else viewState.state.value.isError
        )

        viewModelScope.launch {
            // When offline, no fetch is attempted. The current requests stay, marked as an error,
            // and both loading channels are told the load failed.
            if (!isNetworkAvailableUseCase.execute()) {
                mutableState.value = viewState.state.value.copy(isRefreshing = false, isLoading = false, isError = true)
                overviewLoadingState.invoke(WidgetLoadingState.FINISHED_FAILURE)
                legacyOverviewLoadingState.postValue(false)
                return@launch
            }

            runCatching {
                // The repository is reached through the use case's repository property. Any
                // exception it throws is routed to onFailure.
                getRequestWidgetDataUseCase.repository.getRequestWidgetData()
            }.onSuccess { widgetItems ->

                val isApproveTimeOffEnabled = isFeatureFlagEnabledUseCase.isFeatureFlagEnabled(
                    FeatureFlagEntity.ANDROID_APPROVE_TIME_OFF_RELEASE_V1
                )

                // Items with a zero count are dropped before mapping. Counts from 1 to 99 are
                // shown as is, and 100 or more shows "99+", so 42 gives "42" and 250 gives "99+".
                val requests = widgetItems
                    .filter { it.count > 0 }
                    .map { item ->

                        val countText = if (item.count < ONE_HUNDRED) item.count.toString() else ONE_HUNDRED_PLUS
                        // The when is exhaustive over the enum, so a new action type needs a
                        // branch here and in onRequestItemClicked.
                        val descriptionText = when (item.actionType) {
                            RequestsWidgetActionTypeEntity.TIME_SHEETS -> R.string.CommonTermsTimesheets
                            RequestsWidgetActionTypeEntity.PERSONAL -> R.string.Overview_PendingYourApprovalPersonal
                            RequestsWidgetActionTypeEntity.ADMIN -> R.string.Overview_SwapsAndHandovers
                            RequestsWidgetActionTypeEntity.SHIFT_REQUEST -> R.string.WantedTimesheet_plural
                            RequestsWidgetActionTypeEntity.PUNCH_CLOCK -> R.string.Requests_PunchClockEntries
                            RequestsWidgetActionTypeEntity.TIME_OFF_REQUESTS -> R.string.ApproveTimeOff_Requests_Title
                            RequestsWidgetActionTypeEntity.UNKNOWN -> R.string.Request
                        }

                        RequestWidgetItemViewState(
                            actionType = item.actionType,
                            descriptionStringResId = descriptionText,
                            countText = countText
                        )
                    }.toMutableList()

                // With the time-off flag off, items matched by isTimeOffTypeRequest are removed
                // after mapping. This is why the list is built as a MutableList.
                if (!isApproveTimeOffEnabled) {
                    requests.removeIf(RequestWidgetItemViewState::isTimeOffTypeRequest)
                }

                // On success the whole state is replaced rather than copied. If every count was
                // zero, or only time-off items were present with the flag off, requests ends up
                // empty and isEmpty becomes true.
                mutableState.value = RequestsWidgetViewState(
                    requests = requests,
                    isRefreshing = false,
                    isLoading = false,
                    isEmpty = requests.isEmpty(),
                    isError = false
                )
                overviewLoadingState.invoke(WidgetLoadingState.FINISHED_SUCCESS)
                legacyOverviewLoadingState.postValue(false)
            }.onFailure {
                // The failure keeps the previous requests list. Items from an earlier successful
                // load stay visible alongside the error flag.
                TLog.logThrowable(it)
                mutableState.value = viewState.state.value.copy(
                    isRefreshing = false,
                    isLoading = false,
                    isError = true
                )
                overviewLoadingState.invoke(WidgetLoadingState.FINISHED_FAILURE)
                legacyOverviewLoadingState.postValue(false)
            }
        }
    }

    fun onSeeAllClicked() {
        goToRequestsUseCase.openRequests(NavigationPath.Overview, NavigationPath.RequestWidget)
    }

    /**
     * Each known type records its own usage event before navigating. The last NavigationPath names
     * the target section.
     */
    fun onRequestItemClicked(requestsWidgetActionTypeEntity: RequestsWidgetActionTypeEntity) {
        when (requestsWidgetActionTypeEntity) {
            RequestsWidgetActionTypeEntity.TIME_SHEETS -> {
                trackActivityEventUseCase.trackEvent(
                    OverviewWidgetEvents.RequestsWidgetUsage(
                        "TimesheetsTapped"
                    )
                )
                goToTimeSheetsFragmentUseCase.openTimeSheets(NavigationPath.Overview, NavigationPath.RequestWidget)
            }
            RequestsWidgetActionTypeEntity.PERSONAL -> {
                trackActivityEventUseCase.trackEvent(
                    OverviewWidgetEvents.RequestsWidgetUsage(
                        "PersonalRequestsTapped"
                    )
                )
                // Only the personal approval navigation is launched in viewModelScope, so it is
                // cancelled if the ViewModel is cleared first.
                viewModelScope.launch {
                    goToPersonalApprovalUseCase.openPersonalApproval(arrayOf(NavigationPath.Overview, NavigationPath.RequestWidget, NavigationPath.Personal))
                }
            }
            RequestsWidgetActionTypeEntity.ADMIN -> {
                trackActivityEventUseCase.trackEvent(
                    OverviewWidgetEvents.RequestsWidgetUsage(
                        "SwapHandoverRequestsTapped"
                    )
                )
                goToAdminApprovalUseCase.openAdminApproval(NavigationPath.Overview, NavigationPath.RequestWidget, NavigationPath.SwapsHandovers)
            }
            RequestsWidgetActionTypeEntity.SHIFT_REQUEST -> {
                trackActivityEventUseCase.trackEvent(
                    OverviewWidgetEvents.RequestsWidgetUsage(
                        "OpenShiftRequestsTapped"
                    )
                )
                goToShiftRequestsUseCase.openShiftRequests(NavigationPath.Overview, NavigationPath.RequestWidget, NavigationPath.ShiftRequest)
            }
            RequestsWidgetActionTypeEntity.PUNCH_CLOCK -> {
                trackActivityEventUseCase.trackEvent(
                    OverviewWidgetEvents.RequestsWidgetUsage(
                        "PunchClockEntriesTapped"
                    )
                )
                goToPunchClockApprovalUseCase.openPunchclockApproval(NavigationPath.Overview, NavigationPath.RequestWidget, NavigationPath.PunchClockEntries)
            }
            // UNKNOWN is the branch reached when no specific action type applies, and it records
            // no event.
            RequestsWidgetActionTypeEntity.UNKNOWN -> {
                // Unknown request types open nothing
            }
            RequestsWidgetActionTypeEntity.TIME_OFF_REQUESTS -> {
                trackActivityEventUseCase.trackEvent(
                    OverviewWidgetEvents.RequestsWidgetUsage(
                        "TimeOffRequestsTapped"
                    )
                )
                goToAbsenceRequestsUseCase.openAbsenceRequests(NavigationPath.Overview, NavigationPath.RequestWidget, NavigationPath.AbsenceRequests)
            }
        }
    }

    private companion object {
        /**
         * ONE_HUNDRED is the first count shown with the capped label rather than as a number.
         */
        private const val ONE_HUNDRED = 100
        private const val ONE_HUNDRED_PLUS = "99+"

        private const val EMPTY_REFRESH_TAPPED_EVENT_NAME = "EmptyRefreshTapped"
        private const val ERROR_REFRESH_TAPPED_EVENT_NAME = "ErrorRefreshTapped"
    }
}
