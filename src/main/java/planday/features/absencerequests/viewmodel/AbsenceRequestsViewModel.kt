/*
 * Drives the absence requests list screen. UI events become calls to loadRequests or to the
 * approve/reject flow, and every change is written as a copy into one MutableStateFlow that the
 * screen observes. A fresh, non-paginated fetch starts as soon as the view model is built. Approve
 * and reject first store a dialog state holding the id, message and notify flag. Confirming that
 * dialog sends the decision and then refreshes the list.
 */
package planday.features.absencerequests.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.usecase.PromptRatingDialogUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import planday.domain.absence.entities.DataEntity
import planday.domain.absence.usecases.ApproveAbsenceRequestUseCase
import planday.domain.absence.usecases.FetchAbsenceRequestsResult
import planday.domain.absence.usecases.GetAbsenceRequestsUseCase
import planday.domain.absence.usecases.GetAbsenceShiftTypesUseCase
import planday.domain.absence.usecases.RejectAbsenceRequestUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestHandleViewState
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestsItemViewState
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestsViewState
import planday.repository.absence.network.model.RequestedAccountResponse
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import planday.shared.shared.appfeedback.domain.usecase.RegisterFeedbackTriggerEventUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatWithPattern
import planday.util.logger.TLog

/**
 * Loads the absence requests page by page (GetAbsenceRequestsUseCase keeps the pages) and holds
 * the screen's state. The constructor takes the dependencies in the order of its Koin definition.
 */
class AbsenceRequestsViewModel(
    private val navigationPath: List<NavigationPath>,
    private val getAbsenceRequestsUseCase: GetAbsenceRequestsUseCase,
    private val goBackUseCase: GoBackUseCase,
    private val approveAbsenceRequestUseCase: ApproveAbsenceRequestUseCase,
    private val rejectAbsenceRequestUseCase: RejectAbsenceRequestUseCase,
    private val promptRatingDialogUseCase: PromptRatingDialogUseCase,
    private val getAbsenceShiftTypesUseCase: GetAbsenceShiftTypesUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val registerFeedbackTriggerEventUseCase: RegisterFeedbackTriggerEventUseCase,
) : ViewModel() {

    /**
     * This is the single source of truth. Each update copies the current value, so fields that an
     * update does not touch are kept.
     */
    private val mutableViewState = MutableStateFlow(AbsenceRequestsViewState())
    val viewState: StateFlow<AbsenceRequestsViewState> = mutableViewState

    init {
        loadRequests(isPaginated = false)
    }

    fun onBackPressed() = goBackUseCase.goBack()

    fun onTryAgainClicked() = loadRequests(isPaginated = false)

    fun onPullToRefresh() = loadRequests(isPaginated = false)

    /**
     * This guard stops a second page load while any load, including a refresh, is still running.
     * It also stops paging once the last result reported no more data.
     */
    fun onScrolledToEndOfList() {
        if (viewState.value.isMoreDataAvailable && !viewState.value.isLoading) loadRequests(isPaginated = true)
    }

    /**
     * Unlike scrolling, this retry has no loading or more-data guard.
     */
    fun onTryAgainBottomLoadClicked() = loadRequests(isPaginated = true)

    fun onApproveClicked(id: Long) = setHandleRequest(AbsenceRequestHandleViewState(id, isApprove = true))

    fun onRejectClicked(id: Long) = setHandleRequest(AbsenceRequestHandleViewState(id, isApprove = false))

    fun onDismissHandleRequestDialogClicked() = setHandleRequest(null)

    /**
     * When no dialog is open, the safe call yields null and the state stays without a dialog. The
     * same holds for the message handler below.
     */
    fun onNotifyRequestHandledClicked(checked: Boolean) = setHandleRequest(viewState.value.handleRequest?.copy(notifyEmployee = checked))

    fun onHandleRequestMessageChanged(message: String) = setHandleRequest(viewState.value.handleRequest?.copy(message = message))

    fun onApproveConfirmed() = handleRequest(FeedbackTrigger.LeaveRequestApproved) {
        // Approve and reject call the repository exposed by each use case directly. Approve passes
        // fixed null and empty-list values for its last three arguments.
        approveAbsenceRequestUseCase.absenceRepository.approveAbsenceRequest(it.id, it.message, it.notifyEmployee, null, null, emptyList())
    }

    fun onConfirmRejectRequestClicked() = handleRequest(FeedbackTrigger.LeaveRequestRejected) {
        rejectAbsenceRequestUseCase.absenceRepository.rejectAbsenceRequest(it.id, it.message, it.notifyEmployee)
    }

    private fun setHandleRequest(handleRequest: AbsenceRequestHandleViewState?) {
        mutableViewState.value = viewState.value.copy(handleRequest = handleRequest)
    }

    /** Closes the dialog, sends the decision, then registers the feedback trigger and reloads the list. */
    private fun handleRequest(trigger: FeedbackTrigger, send: suspend (AbsenceRequestHandleViewState) -> Unit) {
        // If no dialog is pending, confirming does nothing.
        val request = viewState.value.handleRequest ?: return
        // The dialog closes before the network call starts. The captured request is kept so it can
        // be restored if the call fails.
        setHandleRequest(null)
        viewModelScope.launch {
            runCatching { send(request) }.onSuccess {
                // The rating prompt is handed to the feedback-trigger use case as a callback,
                // together with this screen's navigation path.
                registerFeedbackTriggerEventUseCase.registerTrigger(trigger) { promptRatingDialogUseCase.showRatingDialog(it, navigationPath) }
                // After a success, the list is reloaded from the start rather than appended to, so
                // it reflects the decision.
                loadRequests(isPaginated = false)
            }.onFailure {
                TLog.logThrowable(it)
                // On failure, the same id, message and notify flag are put back, which reopens the
                // dialog for another try.
                setHandleRequest(request)
            }
        }
    }

    private fun loadRequests(isPaginated: Boolean) {
        // All error flags are cleared and loading is set synchronously, so the scroll guard sees
        // isLoading at once. The current requests stay visible while loading.
        mutableViewState.value = viewState.value.copy(isLoading = true, isError = false, isConnectionError = false, isPaginatedError = false)
        viewModelScope.launch {
            // Each branch copies viewState.value as it is after the suspend call returns. Dialog
            // changes made during the load are therefore kept.
            mutableViewState.value = when (val result = getAbsenceRequestsUseCase.execute(isPaginated)) {
                is FetchAbsenceRequestsResult.AbsenceRequestsResult -> viewState.value.copy(
                    isLoading = false,
                    isMoreDataAvailable = result.isMoreDataAvailable,
                    requests = result.requestsEntity.filterIsInstance<DataEntity>().map { it.toItemViewState() },
                )
                // The error branches leave the existing requests in place and set only their own
                // flag.
                FetchAbsenceRequestsResult.InternetError -> viewState.value.copy(isLoading = false, isConnectionError = true)
                FetchAbsenceRequestsResult.PaginatedError -> viewState.value.copy(isLoading = false, isPaginatedError = true)
                FetchAbsenceRequestsResult.Error -> viewState.value.copy(isLoading = false, isError = true)
            }
        }
    }

    /**
     * The account name comes from the first RequestedAccountResponse in items, or is empty if
     * there is none. The period shows start and end in the same date pattern, joined by " - ".
     */
    private fun DataEntity.toItemViewState() = AbsenceRequestsItemViewState(
        id = id,
        accountName = items.filterIsInstance<RequestedAccountResponse>().firstOrNull()?.name.orEmpty(),
        periodInterval = timeOffPeriod.let {
            "${it.start.formatWithPattern(OutputDatePattern.DATE_LITERAL_MONTH_YEAR)} - ${it.end.formatWithPattern(OutputDatePattern.DATE_LITERAL_MONTH_YEAR)}"
        },
    )
}
