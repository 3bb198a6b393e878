/*
 * Loads pending request actions for the period from today to three months ahead, turns each into
 * view data with a title, count and colour, and opens the matching screen when an item is tapped.
 * loadRequests checks the network first and emits NetworkUnavailable when there is none. Otherwise
 * it sets stateLiveData to true before the fetch and back to false on both success and failure,
 * and on success it publishes the mapped list to dataLiveData. onItemClicked builds a navigation
 * path from the constructor's navigationPath and passes it to the chosen destination use case.
 */
package planday.features.requests.list.viewmodel

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDString
import planday.domain.general.usecases.GoToAbsenceRequestsUseCase
import planday.domain.general.usecases.GoToAdminApprovalUseCase
import planday.domain.general.usecases.GoToPersonalApprovalUseCase
import planday.domain.general.usecases.GoToPunchclockApprovalUseCase
import planday.domain.general.usecases.GoToShiftRequestsUseCase
import planday.domain.general.usecases.GoToTimeSheetsFragmentUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobileproxy.entities.ActionTypeEntity
import planday.domain.mobileproxy.entities.RequestActionEntity
import planday.domain.mobileproxy.usecases.GetFilteredRequestsActionsUseCase
import planday.features.requests.R
import planday.features.requests.RequestsViewData
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.OverviewWidgetEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * navigationPath is the path the screen was reached through; only onItemClicked reads it, to build
 * the path handed to the next screen.
 */
class RequestsViewModel(
    private val navigationPath: List<NavigationPath>,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val goToPunchClockApprovalUseCase: GoToPunchclockApprovalUseCase,
    private val goToAdminApprovalUseCase: GoToAdminApprovalUseCase,
    private val goToShiftRequestsUseCase: GoToShiftRequestsUseCase,
    private val goToPersonalApprovalUseCase: GoToPersonalApprovalUseCase,
    private val getFilteredRequestsActionsUseCase: GetFilteredRequestsActionsUseCase,
    private val goToTimeSheetsFragmentUseCase: GoToTimeSheetsFragmentUseCase,
    private val goToAbsenceRequestsUseCase: GoToAbsenceRequestsUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
) : BaseViewModel<List<RequestsViewData>>() {

    /**
     * Back presses the screen reacts to; only BACK closes it.
     */
    val backPressedEvents = LiveEvent<BackPressEvent>()

    fun loadRequests() {
        // With no network no fetch starts and stateLiveData is left untouched; the only reaction
        // is the NetworkUnavailable event.
        if (isNetworkAvailableUseCase.execute()) {
            stateLiveData.value = true
            viewModelScope.launch {
                runCatching {
                    val fromDate = LocalDate.now().toString()
                    // Both bounds are LocalDate.toString values in ISO yyyy-MM-dd form; plusMonths
                    // moves to the last valid day of the target month when the current day does
                    // not exist there.
                    val toDate = LocalDate.now().plusMonths(REQUESTS_RANGE_MONTHS.toLong()).toString()
                    getFilteredRequestsActionsUseCase.execute(fromDate = fromDate, toDate = toDate)
                }.onSuccess { requestsActionsEntity ->
                    val requests = requestsActionsEntity.requests.map { item ->
                        RequestsViewData(
                            original = item,
                            title = when (item.actionType) {
                                ActionTypeEntity.PERSONAL -> PDString(R.string.Overview_PendingYourApprovalPersonal)
                                ActionTypeEntity.PUNCHCLOCK -> PDString(R.string.Requests_PunchClockEntries)
                                ActionTypeEntity.ADMIN -> PDString(R.string.Overview_SwapsAndHandovers)
                                ActionTypeEntity.SHIFT_REQUEST -> PDString(R.string.WantedTimesheet_plural)
                                ActionTypeEntity.TIME_SHEETS -> PDString(R.string.CommonTermsTimesheets)
                                ActionTypeEntity.TIME_OFF_REQUESTS -> PDString(R.string.ApproveTimeOff_Requests_Title)
                                // UNKNOWN has no resource string, so the title is built from the
                                // enum value's own toString.
                                ActionTypeEntity.UNKNOWN -> PDString(item.actionType.toString())
                            },
                            count = (item.count ?: 0).toString(),
                            color =
                                if ((item.count ?: 0) == 0) {
                                    // A null count is treated as 0 for both the text and the
                                    // colour, so a null count shows "0" and the fixed grey; any
                                    // other count uses the item's own color value.
                                    PDColor(
                                        colorInteger = R.color.grey_10,
                                    )
                                } else {
                                    PDColor(
                                        item.color,
                                        null,
                                    )
                                },
                        )
                    }

                    // The previous list is replaced as a whole, in the order the use case returned
                    // the requests.
                    dataLiveData.value = requests
                    stateLiveData.value = false
                }.onFailure {
                    // On failure the error is logged and stateLiveData is cleared, but
                    // dataLiveData keeps its previous value and no event is sent.
                    TLog.logThrowable(it)
                    stateLiveData.value = false
                }
            }
        } else {
            event.value = RequestEvents.NetworkUnavailable
        }
    }

    fun onItemClicked(requestsAction: RequestActionEntity) {
        viewModelScope.launch {
            // If the incoming path is exactly [Overview], it is expanded to [Overview,
            // RequestWidget, RequestsList]. Otherwise Requests is put in front, so [Overview, X]
            // becomes [Requests, Overview, X] and an empty path becomes [Requests].
            val navigationPaths = if (
                navigationPath.contains(NavigationPath.Overview) &&
                navigationPath.size == 1
            ) {
                listOf(
                    NavigationPath.Overview,
                    NavigationPath.RequestWidget,
                    NavigationPath.RequestsList,
                )
            } else {
                listOf(NavigationPath.Requests) + navigationPath
            }
            when (requestsAction.actionType) {
                // Punch clock approval opens whatever the count is, including zero or null.
                ActionTypeEntity.PUNCHCLOCK -> {
                    goToPunchClockApprovalUseCase.openPunchclockApproval(*navigationPaths.toTypedArray())
                }
                else -> {
                    // All other types open only for a non-zero count; a null count counts as zero,
                    // so the tap does nothing.
                    if ((requestsAction.count ?: 0) != 0) {
                        when (requestsAction.actionType) {
                            ActionTypeEntity.ADMIN -> {
                                goToAdminApprovalUseCase.openAdminApproval(*navigationPaths.toTypedArray())
                            }

                            ActionTypeEntity.SHIFT_REQUEST -> {
                                goToShiftRequestsUseCase.openShiftRequests(*navigationPaths.toTypedArray())
                            }

                            ActionTypeEntity.PERSONAL -> {
                                goToPersonalApprovalUseCase.openPersonalApproval(navigationPaths.toTypedArray())
                            }

                            ActionTypeEntity.TIME_SHEETS -> {
                                goToTimeSheetsFragmentUseCase.openTimeSheets(*navigationPaths.toTypedArray())
                            }

                            ActionTypeEntity.TIME_OFF_REQUESTS -> {
                                // Time-off requests are the only type that records a tracking
                                // event, and it is sent before navigating.
                                trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.RequestsWidget())
                                goToAbsenceRequestsUseCase.openAbsenceRequests(*navigationPaths.toTypedArray())
                            }

                            // PUNCHCLOCK is already handled by the outer branch, so it does
                            // nothing here, and UNKNOWN likewise opens nothing.
                            ActionTypeEntity.PUNCHCLOCK -> Unit
                            ActionTypeEntity.UNKNOWN -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Values carried by backPressedEvents.
     */
    enum class BackPressEvent {
        BACK,
        PUNCHCLOCK_BACK,
    }

    sealed class RequestEvents : BaseEvent {
        /**
         * The only event this view model posts, sent from loadRequests when the network check
         * fails.
         */
        object NetworkUnavailable : RequestEvents()
    }

    companion object {
        // Number of months ahead of today for which requests are loaded
        private const val REQUESTS_RANGE_MONTHS = 3
    }
}
