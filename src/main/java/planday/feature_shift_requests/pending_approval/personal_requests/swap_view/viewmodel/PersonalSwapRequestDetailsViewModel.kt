/*
 * Drives the detail screen for a swap request that awaits the signed-in side's answer. It builds
 * display data from the profile repository and the injected awaiting-approval entity, turns the
 * screen's click flows into one-shot events, and runs the accept and reject calls. `init` must be
 * called with the input flows: it launches the profile load that posts the view data and
 * subscribes every flow in `viewModelScope`. `acceptSwap` and `rejectSwap` read that posted data
 * and wrap the use case call in loading state. They post success or full-screen-error events and
 * record which confirm failed so try-again can repeat it, then send a tracking event.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.swap_view.viewmodel

import androidx.lifecycle.viewModelScope

import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import com.dorvofen.ui.utils.PDString

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import planday.domain.accesscontrol.usecases.IsAllowedToSendMessageUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSendSmsUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.hr.usecases.GetProfileUseCase
import planday.domain.messages.entities.MessageRecipientEntity
import planday.domain.messages.entities.RecipientType
import planday.domain.messages.usecases.GoToComposeMessageWithRecipient
import planday.domain.shiftrequests.entities.EmployeeAwaitingApprovalEntity
import planday.domain.shiftrequests.entities.ShiftRequestEntity
import planday.domain.shiftrequests.model.ShiftActionType
import planday.domain.shiftrequests.usecases.AcceptSwapWithColleagueUseCase
import planday.domain.shiftrequests.usecases.RejectSwapWithColleagueUseCase
import planday.feature_shift_requests.R
import planday.shared.shared.tracking.domain.entity.ActionResultType
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.RequestsEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatWithPattern
import planday.util.extensions.extensions.orZero
import planday.util.logger.TLog

/**
 * `navigationPath` is the trail that led to this screen. Message navigation builds a new list with
 * `ApprovalDetails` in front of it, and tracking works on a copy with `PersonalRequestDetail`
 * appended, so the injected list is never changed here.
 */
class PersonalSwapRequestDetailsViewModel(
    private val navigationPath: MutableList<NavigationPath>,
    private val employeeAwaitingApprovalEntity: EmployeeAwaitingApprovalEntity,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val acceptSwapWithColleagueUseCase: AcceptSwapWithColleagueUseCase,
    private val rejectSwapWithColleagueUseCase: RejectSwapWithColleagueUseCase,
    private val goToComposeMessageWithRecipient: GoToComposeMessageWithRecipient,
    private val isAllowedToSendSmsUseCase: IsAllowedToSendSmsUseCase,
    private val isAllowedToSendMessageUseCase: IsAllowedToSendMessageUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase
) : BaseViewModel<PersonalSwapRequestDetailsViewData>() {

    /**
     * Each flow is collected from `init` until `viewModelScope` ends; the positive and negative
     * flows are the buttons of the accept and reject confirm dialogs.
     */
    data class PersonalSwapRequestDetailsInput(
        val acceptClicks: Flow<Unit>,
        val rejectClicks: Flow<Unit>,
        val acceptPositiveClicks: Flow<Unit>,
        val acceptNegativeClicks: Flow<Unit>,
        val rejectPositiveClicks: Flow<Unit>,
        val rejectNegativeClicks: Flow<Unit>,
        val sendSmsButtonClicks: Flow<Unit>,
        val sendMessageButtonClicks: Flow<Unit>,
        val errorTryAgainClicks: Flow<Unit>,
        val sendMessageOrSmsButtonClicks: Flow<Unit>,
    )

    private enum class LastUnsuccessfulConfirm {
        ACCEPT, REJECT
    }

    /**
     * Assigned only in the failure branches of `acceptSwap` and `rejectSwap`, so the try-again
     * handler depends on a failure having happened first, since reading a `lateinit` before
     * assignment throws.
     */
    private lateinit var lastUnsuccessfulConfirm: LastUnsuccessfulConfirm

    /**
     * The two permission checks run once here, so the routing of message clicks and
     * `canSendMessage` keep these values for the whole lifetime of the view model.
     */
    fun init(inputs: PersonalSwapRequestDetailsInput) {
        val isAllowedSms = isAllowedToSendSmsUseCase.isAllowed()
        val isSendMessageEnabled = isAllowedToSendMessageUseCase.isAllowed()
        // The view data is posted only after the profile load finishes, and until then
        // `acceptSwap` and `rejectSwap` return at their null-data check without doing anything.
        viewModelScope.launch {
            dataLiveData.postValue(
                getProfileUseCase.repository.getProfile(true).let { profileEntity ->
                    val timeSheetEntity = employeeAwaitingApprovalEntity.timeSheetEntity
                    // May be null, in which case every swap field falls back to an empty string
                    // and `timeSheetTypeTextSwap` to `PDString("")`.
                    val swapTimeSheetEntity = employeeAwaitingApprovalEntity.tradeTimeSheetEntity
                    val personalDetailsEntity = profileEntity.personalDetails
                    PersonalSwapRequestDetailsViewData(
                        timeSheetTypeText = timeSheetEntity.toTimeSheetTypeText(),
                        personalId = personalDetailsEntity.id,
                        personalFirstName = personalDetailsEntity.firstName,
                        personalLastName = personalDetailsEntity.lastName,
                        fullPersonalName = "${personalDetailsEntity.firstName} ${personalDetailsEntity.lastName}",
                        isAccepted = timeSheetEntity.isAvailableForApproval(),
                        isRejected = false,
                        openingDate = timeSheetEntity.openingDate?.formatWithPattern(OutputDatePattern.MONTH_YEAR).orEmpty(),
                        employeeId = timeSheetEntity.employeeId.orZero(),
                        employeeName = timeSheetEntity.employeeName.orEmpty(),
                        sourceAndDepartmentName = timeSheetEntity.formatSourceAndDepartment(),
                        dayOfMonth = timeSheetEntity.openingDate?.formatWithPattern(OutputDatePattern.DATE)
                            .orEmpty(),
                        weekDay = timeSheetEntity.openingDate?.formatWithPattern(OutputDatePattern.WEEK_DAY)
                            .orEmpty(),
                        month = timeSheetEntity.openingDate?.formatWithPattern(OutputDatePattern.MONTH)
                            .orEmpty(),
                        timeSlot = timeSheetEntity.formatTimeSlot(),
                        acceptOrAcceptedText = if (timeSheetEntity.isAvailableForApproval()) {
                            // An entry already available for approval shows `PendingApproval` with
                            // `HandoverSuccessfulAwaitsAdmin`, the same pair `acceptSwap` writes
                            // after a successful accept, while any other entry shows `AcceptTrade`
                            // with `DoYouWantToAcceptSwap`.
                            PDString(R.string.PendingApproval)
                        } else {
                            PDString(R.string.AcceptTrade)
                        },
                        elaborateAcceptOrAcceptedText = if (timeSheetEntity.isAvailableForApproval()) {
                            PDString(R.string.HandoverSuccessfulAwaitsAdmin)
                        } else {
                            PDString(R.string.DoYouWantToAcceptSwap)
                        },
                        timeSheetTypeTextSwap = swapTimeSheetEntity?.toTimeSheetTypeText() ?: PDString(""),
                        openingDateSwap = swapTimeSheetEntity?.openingDate?.formatWithPattern(OutputDatePattern.MONTH_YEAR).orEmpty(),
                        sourceAndDepartmentNameSwap = swapTimeSheetEntity?.formatSourceAndDepartment().orEmpty(),
                        dayOfMonthSwap = swapTimeSheetEntity?.openingDate?.formatWithPattern(OutputDatePattern.DATE).orEmpty(),
                        weekDaySwap = swapTimeSheetEntity?.openingDate?.formatWithPattern(OutputDatePattern.WEEK_DAY).orEmpty(),
                        monthSwap = swapTimeSheetEntity?.openingDate?.formatWithPattern(OutputDatePattern.MONTH).orEmpty(),
                        timeSlotSwap = swapTimeSheetEntity?.formatTimeSlot().orEmpty(),
                        canSendMessage = isAllowedSms || isSendMessageEnabled,
                    )
                }
            )
        }
        inputs.sendMessageOrSmsButtonClicks.onEach {
            // With both permissions the screen is asked to let the user pick a channel. Otherwise
            // it goes straight to compose: SMS allowed but messages not gives `isSms = true`,
            // while messages only (or neither) gives `isSms = false`.
            if (isAllowedSms && isSendMessageEnabled) event.postValue(PersonalSwapRequestDetailsEvents.SendMessageOrSmsClicked)
            else sendMessageOrSms(isAllowedSms)
        }.launchIn(viewModelScope)
        inputs.acceptClicks.onEach {
            // Accept and reject clicks only ask the screen to open a confirm dialog; the network
            // call starts on the dialog's positive button.
            event.postValue(PersonalSwapRequestDetailsEvents.AcceptClicked)
        }.launchIn(viewModelScope)
        inputs.rejectClicks.onEach {
            event.postValue(PersonalSwapRequestDetailsEvents.RejectClicked)
        }.launchIn(viewModelScope)
        inputs.acceptNegativeClicks.onEach {
            event.postValue(PersonalSwapRequestDetailsEvents.CloseConfirmAcceptAlertDialog)
        }.launchIn(viewModelScope)
        inputs.rejectNegativeClicks.onEach {
            event.postValue(PersonalSwapRequestDetailsEvents.CloseConfirmRejectAlertDialog)
        }.launchIn(viewModelScope)
        inputs.acceptPositiveClicks.onEach {
            // `acceptSwap` suspends inside `onEach`, so this collector handles a second positive
            // click only after the first call, including its tracking, has finished.
            acceptSwap()
        }.launchIn(viewModelScope)
        inputs.rejectPositiveClicks.onEach {
            rejectSwap()
        }.launchIn(viewModelScope)
        inputs.sendMessageButtonClicks.onEach {
            sendMessageOrSms(isSms = false)
        }.launchIn(viewModelScope)
        // SMS clicks are only handled when the employee has both an id and a name
        employeeAwaitingApprovalEntity.timeSheetEntity.let {
            val employeeId = it.employeeId
            val employeeName = it.employeeName
            if (employeeId != null && employeeName != null) {
                inputs.sendSmsButtonClicks.onEach {
                    // Unlike `sendMessageOrSms`, this path never substitutes 0 or an empty name,
                    // because it is only wired when both values were non-null at `init`.
                    val composeMessageRecipient = MessageRecipientEntity(
                        id = employeeId,
                        name = employeeName,
                        type = RecipientType.EMPLOYEE,
                    )
                    // The bottom dialog is closed before compose opens, in the same order as
                    // `sendMessageOrSms`.
                    event.postValue(PersonalSwapRequestDetailsEvents.CloseSendSmsOrMessageBottomDialog)
                    goToComposeMessageWithRecipient.openComposeMessageWithRecipient(
                        composeMessageRecipient,
                        isSms = true,
                        navigationPath = listOf(
                            NavigationPath.ApprovalDetails
                        ) + navigationPath
                    )
                }.launchIn(viewModelScope)
            }
        }
        // Retries whichever confirmation failed last
        inputs.errorTryAgainClicks.onEach {
            // Each failure overwrites the marker, so a failed accept followed by a failed reject
            // makes try-again repeat the reject.
            if (lastUnsuccessfulConfirm == LastUnsuccessfulConfirm.ACCEPT) acceptSwap()
            else if (lastUnsuccessfulConfirm == LastUnsuccessfulConfirm.REJECT) rejectSwap()
        }.launchIn(viewModelScope)
    }

    /**
     * A null employee id becomes 0 and a null name becomes an empty string. The path is rebuilt on
     * each call, for example an injected `[X]` becomes `[ApprovalDetails, X]`.
     */
    private fun sendMessageOrSms(isSms: Boolean) {
        val composeMessageRecipient = MessageRecipientEntity(
            id = employeeAwaitingApprovalEntity.timeSheetEntity.employeeId.orZero(),
            name = employeeAwaitingApprovalEntity.timeSheetEntity.employeeName.orEmpty(),
            type = RecipientType.EMPLOYEE,
        )
        event.postValue(PersonalSwapRequestDetailsEvents.CloseSendSmsOrMessageBottomDialog)
        goToComposeMessageWithRecipient.openComposeMessageWithRecipient(
            composeMessageRecipient,
            isSms,
            navigationPath = listOf(
                NavigationPath.ApprovalDetails
            ) + navigationPath
        )
    }

    /**
     * Checks the network, marks loading, calls the accept use case with the time sheet id, updates
     * the view data or shows the full-screen error, then tracks the outcome as `Success` or
     * `GenericError`.
     */
    private suspend fun acceptSwap() {
        var result = ActionResultType.Success
        if (!isNetworkAvailableUseCase.execute()) {
            result = ActionResultType.NetworkError
            // Returning here skips the loading state and the tracking call, so no
            // `PersonRequestResponse` is sent for an offline attempt.
            event.postValue(BaseViewModel.GeneralEvent.ErrorInternetConnection())
            return
        }
        // The data is captured before the call, and the success branch posts a copy of this
        // snapshot.
        val data = dataLiveData.value ?: return
        // Loading is switched on here and switched back off in both the success and failure
        // branches.
        stateLiveData.postValue(true)
        runCatching {
            acceptSwapWithColleagueUseCase.execute(employeeAwaitingApprovalEntity.timeSheetEntity.id)
        }.onSuccess {
            dataLiveData.postValue(
                data.copy(
                    isAccepted = true,
                    acceptOrAcceptedText = PDString(R.string.PendingApproval),
                    elaborateAcceptOrAcceptedText = PDString(R.string.HandoverSuccessfulAwaitsAdmin),
                )
            )
            stateLiveData.postValue(false)
            // Hides a full-screen error left from an earlier failed attempt, such as one retried
            // through try-again.
            event.postValue(BaseViewModel.GeneralEvent.FullScreenError(show = false))
            event.postValue(PersonalSwapRequestDetailsEvents.ConfirmAcceptClickedSuccess)
        }.onFailure {
            result = ActionResultType.GenericError
            // Lets the try-again flow call `acceptSwap` again.
            lastUnsuccessfulConfirm = LastUnsuccessfulConfirm.ACCEPT
            TLog.logThrowable(it)
            stateLiveData.postValue(false)
            event.postValue(BaseViewModel.GeneralEvent.FullScreenError(show = true))
            // Closes the confirm dialog so the full-screen error is what the user sees.
            event.postValue(PersonalSwapRequestDetailsEvents.CloseConfirmAcceptAlertDialog)
        }
        // Works on a copy, so an injected `[A]` is tracked as `[A, PersonalRequestDetail]` while
        // `navigationPath` stays `[A]`.
        val swapRequestPath = navigationPath.toMutableList().apply {
            add(NavigationPath.PersonalRequestDetail)
        }
        trackActivityEventUseCase.trackEvent(
            RequestsEvents.PersonRequestResponse(
                navigationPath = swapRequestPath.toList(),
                type = RequestsEvents.RequestEventType.Swap.type,
                action = RequestsEvents.PersonRequestEventAction.Accept,
                actionResult = result.result,
            )
        )
    }

    /**
     * Follows the same steps as `acceptSwap`, but calls the reject use case, marks `REJECT` for
     * retry, and tracks the `Decline` action.
     */
    private suspend fun rejectSwap() {
        var result = ActionResultType.Success
        if (!isNetworkAvailableUseCase.execute()) {
            result = ActionResultType.NetworkError
            event.postValue(BaseViewModel.GeneralEvent.ErrorInternetConnection())
            return
        }
        // With no view data posted yet this returns before loading state or tracking, as in
        // `acceptSwap`.
        val data = dataLiveData.value ?: return
        stateLiveData.postValue(true)
        runCatching {
            rejectSwapWithColleagueUseCase.execute(employeeAwaitingApprovalEntity.timeSheetEntity.id)
        }.onSuccess {
            // A successful reject marks the request rejected. The approval texts stay as they were.
            dataLiveData.postValue(
                data.copy(
                    isRejected = true,
                )
            )
            stateLiveData.postValue(false)
            event.postValue(BaseViewModel.GeneralEvent.FullScreenError(show = false))
            event.postValue(PersonalSwapRequestDetailsEvents.ConfirmRejectClickedSuccess)
        }.onFailure {
            result = ActionResultType.GenericError
            // Lets the try-again flow call `rejectSwap` again.
            lastUnsuccessfulConfirm = LastUnsuccessfulConfirm.REJECT
            TLog.logThrowable(it)
            stateLiveData.postValue(false)
            event.postValue(BaseViewModel.GeneralEvent.FullScreenError(show = true))
            // Closes the reject confirm dialog so the full-screen error is what the user sees.
            event.postValue(PersonalSwapRequestDetailsEvents.CloseConfirmRejectAlertDialog)
        }
        // Copies `navigationPath` before appending, so a repeated reject never grows the injected
        // list.
        val swapRequestPath = navigationPath.toMutableList().apply {
            add(NavigationPath.PersonalRequestDetail)
        }
        trackActivityEventUseCase.trackEvent(
            RequestsEvents.PersonRequestResponse(
                navigationPath = swapRequestPath.toList(),
                type = RequestsEvents.RequestEventType.Swap.type,
                action = RequestsEvents.PersonRequestEventAction.Decline,
                actionResult = result.result,
            )
        )
    }

    /**
     * One-shot events posted to `event`: the click events ask the screen to open dialogs, the
     * close events dismiss them, and the success events follow a completed accept or reject call.
     */
    sealed class PersonalSwapRequestDetailsEvents : BaseEvent {
        object AcceptClicked : PersonalSwapRequestDetailsEvents()
        object RejectClicked : PersonalSwapRequestDetailsEvents()
        object CloseConfirmAcceptAlertDialog : PersonalSwapRequestDetailsEvents()
        object CloseConfirmRejectAlertDialog : PersonalSwapRequestDetailsEvents()
        object ConfirmAcceptClickedSuccess : PersonalSwapRequestDetailsEvents()
        object ConfirmRejectClickedSuccess : PersonalSwapRequestDetailsEvents()
        object SendMessageOrSmsClicked : PersonalSwapRequestDetailsEvents()
        object CloseSendSmsOrMessageBottomDialog : PersonalSwapRequestDetailsEvents()
    }
}
