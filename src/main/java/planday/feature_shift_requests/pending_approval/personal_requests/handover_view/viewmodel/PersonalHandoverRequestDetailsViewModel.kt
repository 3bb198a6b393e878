/*
 * Drives the detail screen where the current user accepts or rejects a shift handover that a
 * colleague has offered them. `init` first builds the view data from the user's profile and the
 * handover's timesheet. It then subscribes to the screen's click flows, which emit one-shot events
 * or run the suspending accept and reject calls. Those calls update the data, loading state and
 * events, then send a tracking event. A failed confirm stores its kind in
 * `lastUnsuccessfulConfirm`, which the try-again flow reads to repeat the same call, so a retry is
 * only valid after a failure.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import com.dorvofen.ui.base.BaseViewModel.GeneralEvent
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
import planday.domain.messages.entities.RecipientType.EMPLOYEE
import planday.domain.messages.usecases.GoToComposeMessageWithRecipient
import planday.domain.shiftrequests.entities.EmployeeAwaitingApprovalEntity
import planday.domain.shiftrequests.usecases.AcceptHandoverToColleagueUseCase
import planday.domain.shiftrequests.usecases.RejectHandoverToColleagueUseCase
import planday.feature_shift_requests.R
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel.LastUnsuccessfulConfirm.ACCEPT
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel.LastUnsuccessfulConfirm.REJECT
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel.PersonalHandoverRequestDetailsEvents.AcceptClicked
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel.PersonalHandoverRequestDetailsEvents.CloseConfirmAcceptAlertDialog
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel.PersonalHandoverRequestDetailsEvents.CloseConfirmRejectAlertDialog
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel.PersonalHandoverRequestDetailsEvents.CloseSendSmsOrMessageBottomDialog
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel.PersonalHandoverRequestDetailsEvents.ConfirmAcceptClickedSuccess
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel.PersonalHandoverRequestDetailsEvents.ConfirmRejectClickedSuccess
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel.PersonalHandoverRequestDetailsEvents.RejectClicked
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel.PersonalHandoverRequestDetailsEvents.SendMessageOrSmsClicked
import planday.shared.shared.tracking.domain.entity.ActionResultType
import planday.shared.shared.tracking.domain.entity.ActionResultType.GenericError
import planday.shared.shared.tracking.domain.entity.ActionResultType.NetworkError
import planday.shared.shared.tracking.domain.entity.ActionResultType.Success
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.NavigationPath.ApprovalDetails
import planday.shared.shared.tracking.domain.entity.NavigationPath.PersonalRequestDetail
import planday.shared.shared.tracking.domain.entity.RequestsEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.TimeFormatter
import planday.util.extensions.extensions.formatWithPattern
import planday.util.extensions.extensions.orZero
import planday.util.logger.TLog

/**
 * Both use cases act on the id of `employeeAwaitingApprovalEntity.timeSheetEntity`, and
 * `navigationPath` is the base path for every tracking and compose-message call.
 */
class PersonalHandoverRequestDetailsViewModel(
    private val navigationPath: List<NavigationPath>,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val employeeAwaitingApprovalEntity: EmployeeAwaitingApprovalEntity,
    private val getProfileUseCase: GetProfileUseCase,
    private val acceptHandoverToColleagueUseCase: AcceptHandoverToColleagueUseCase,
    private val rejectHandoverToColleagueUseCase: RejectHandoverToColleagueUseCase,
    private val goToComposeMessageWithRecipient: GoToComposeMessageWithRecipient,
    private val isAllowedToSendSmsUseCase: IsAllowedToSendSmsUseCase,
    private val isAllowedToSendMessageUseCase: IsAllowedToSendMessageUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
) : BaseViewModel<PersonalHandoverRequestDetailsViewData>() {

    /**
     * Written only in the failure branches of `acceptHandover` and `rejectHandover`, and read only
     * by the try-again collector. Reading it before any failure throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var lastUnsuccessfulConfirm: LastUnsuccessfulConfirm

    /**
     * Sends the acceptance and then tracks it with the outcome (`Success` or `GenericError`). On
     * success the view data is changed in place, so the screen does not reload.
     */
    private suspend fun acceptHandover() {
        var actionResult: ActionResultType = Success
        // When offline, the error event is shown and the method returns before the loading state,
        // the request and the tracking call.
        if (isNetworkAvailableUseCase.execute().not()) {
            actionResult = NetworkError
            event.value = GeneralEvent.ErrorInternetConnection()
            return
        }
        // `dataLiveData` is filled by the coroutine in `init` after the profile arrives. A confirm
        // before that is silently ignored.
        val currentViewData = dataLiveData.value ?: return
        // The loading flag stays true only for the duration of the request; both branches reset it
        // to false.
        stateLiveData.value = true
        Result.runCatching {
            acceptHandoverToColleagueUseCase.execute(employeeAwaitingApprovalEntity.timeSheetEntity.id)
        }.onSuccess {
            // Only the acceptance fields change, and they get the same texts `init` picks when
            // `isAvailableForApproval()` is true. This keeps the screen consistent with how it
            // looks when reopened.
            dataLiveData.value = currentViewData.copy(
                isAccepted = true,
                acceptOrAcceptedText = PDString(stringRes = R.string.PendingApproval),
                elaborateAcceptOrAcceptedText = PDString(stringRes = R.string.HandoverSuccessfulAwaitsAdmin)
            )
            stateLiveData.value = false
            // Clears any full-screen error left by an earlier failed attempt before signalling
            // success.
            event.value = GeneralEvent.FullScreenError(false)
            event.value = ConfirmAcceptClickedSuccess
        }.onFailure {
            // Recording ACCEPT makes the next try-again click call `acceptHandover` again.
            actionResult = GenericError
            lastUnsuccessfulConfirm = ACCEPT
            TLog.logThrowable(it)
            stateLiveData.value = false
            event.value = GeneralEvent.FullScreenError(true)
            // The confirm dialog is closed so the full-screen error with its try-again action is
            // what remains.
            event.value = CloseConfirmAcceptAlertDialog
        }
        // Copies the path so `navigationPath` itself is left untouched; for example [X, Y] becomes
        // [X, Y, PersonalRequestDetail] for this event only.
        val pathToTrack = navigationPath.toMutableList()
        pathToTrack.add(PersonalRequestDetail)
        trackActivityEventUseCase.trackEvent(
            RequestsEvents.PersonRequestResponse(
                navigationPath = pathToTrack.toList(),
                type = RequestsEvents.RequestEventType.Handover.type,
                action = RequestsEvents.PersonRequestEventAction.Accept,
                actionResult = actionResult.result
            )
        )
    }

    /**
     * Same flow as `acceptHandover`, differing only in the use case, the `Decline` tracking
     * action, REJECT as the recorded failure and the fields changed on success.
     */
    private suspend fun rejectHandover() {
        var actionResult: ActionResultType = Success
        if (isNetworkAvailableUseCase.execute().not()) {
            actionResult = NetworkError
            event.value = GeneralEvent.ErrorInternetConnection()
            return
        }
        val currentViewData = dataLiveData.value ?: return
        stateLiveData.value = true
        Result.runCatching {
            rejectHandoverToColleagueUseCase.execute(employeeAwaitingApprovalEntity.timeSheetEntity.id)
        }.onSuccess {
            // Only the rejected flag changes; the accept texts keep their current values.
            dataLiveData.value = currentViewData.copy(isRejected = true)
            stateLiveData.value = false
            event.value = GeneralEvent.FullScreenError(false)
            event.value = ConfirmRejectClickedSuccess
        }.onFailure {
            actionResult = GenericError
            lastUnsuccessfulConfirm = REJECT
            TLog.logThrowable(it)
            stateLiveData.value = false
            event.value = GeneralEvent.FullScreenError(true)
            event.value = CloseConfirmRejectAlertDialog
        }
        val pathToTrack = navigationPath.toMutableList()
        pathToTrack.add(PersonalRequestDetail)
        trackActivityEventUseCase.trackEvent(
            RequestsEvents.PersonRequestResponse(
                navigationPath = pathToTrack.toList(),
                type = RequestsEvents.RequestEventType.Handover.type,
                action = RequestsEvents.PersonRequestEventAction.Decline,
                actionResult = actionResult.result
            )
        )
    }

    /**
     * Sets up the screen and must be called once. Each call launches a new profile load and
     * another set of collectors in `viewModelScope`, so a second call would handle every click
     * twice.
     */
    fun init(personalHandoverRequestDetailsInput: PersonalHandoverRequestDetailsInput) {
        // Both permissions are read once here and captured by the collectors below, so later
        // permission changes do not affect this screen.
        val isSmsVisible = isAllowedToSendSmsUseCase.isAllowed()
        val isMessageVisible = isAllowedToSendMessageUseCase.isAllowed()

        viewModelScope.launch {
            // The profile supplies the `personal*` fields of the view data; the handover itself
            // comes from the timesheet.
            val profileEntity = getProfileUseCase.execute(true)
            val timesheetEntity = employeeAwaitingApprovalEntity.timeSheetEntity
            // `isAccepted` and both accept texts all follow `isAvailableForApproval()`: true gives
            // PendingApproval / HandoverSuccessfulAwaitsAdmin, false gives AcceptHandover /
            // DoYouWantToAcceptHandover. The source label uses `employeeGroupName` when
            // `functionType` is 1 and `functionName` otherwise, e.g. "Bar - " followed by the
            // group name. `canSendMessage` is true if either permission is granted.
            dataLiveData.value = PersonalHandoverRequestDetailsViewData(
                timeSheetTypeText = when (timesheetEntity.timesheetTypeId) {
                    // A null type id means a normal shift; a non-null id with a null name also
                    // falls back to Normal.
                    null -> PDString(stringRes = R.string.Normal)
                    else -> timesheetEntity.timesheetTypeName?.let { PDString(it) }
                        ?: PDString(stringRes = R.string.Normal)
                },
                personalId = profileEntity.personalDetails.id,
                personalFirstName = profileEntity.personalDetails.firstName,
                personalLastName = profileEntity.personalDetails.lastName,
                fullPersonalName = profileEntity.personalDetails.firstName + " " + profileEntity.personalDetails.lastName,
                isAccepted = timesheetEntity.isAvailableForApproval(),
                isRejected = false,
                openingDate = timesheetEntity.openingDate?.formatWithPattern(
                    OutputDatePattern.MONTH_YEAR
                ).orEmpty(),
                employeeId = timesheetEntity.employeeId.orZero(),
                employeeName = timesheetEntity.employeeName.orEmpty(),
                sourceAndDepartmentName =
                "${timesheetEntity.departmentName} - ${
                    if (timesheetEntity.functionType != 1) timesheetEntity.functionName
                    else timesheetEntity.employeeGroupName
                }",
                dayOfMonth = timesheetEntity.openingDate?.formatWithPattern(OutputDatePattern.DATE)
                    .orEmpty(),
                weekDay = timesheetEntity.openingDate?.formatWithPattern(OutputDatePattern.WEEK_DAY)
                    .orEmpty(),
                month = timesheetEntity.openingDate?.formatWithPattern(OutputDatePattern.MONTH)
                    .orEmpty(),
                timeSlot = TimeFormatter.formatRange(
                    timesheetEntity.localStart?.toLocalTime(),
                    timesheetEntity.localEnd?.toLocalTime()
                ).lowercase(),
                acceptOrAcceptedText =
                if (timesheetEntity.isAvailableForApproval())
                    PDString(stringRes = R.string.PendingApproval)
                else PDString(stringRes = R.string.AcceptHandover),
                elaborateAcceptOrAcceptedText =
                if (timesheetEntity.isAvailableForApproval())
                    PDString(stringRes = R.string.HandoverSuccessfulAwaitsAdmin)
                else PDString(stringRes = R.string.DoYouWantToAcceptHandover),
                canSendMessage = isMessageVisible || isSmsVisible
            )
        }
        // A first click only asks the view to show the confirm dialog; the request runs on the
        // positive-button flow.
        personalHandoverRequestDetailsInput.acceptClicks.onEach {
            event.value = AcceptClicked
        }.launchIn(viewModelScope)
        personalHandoverRequestDetailsInput.rejectClicks.onEach {
            event.value = RejectClicked
        }.launchIn(viewModelScope)
        // `acceptHandover` suspends inside this collector, so clicks on this flow are handled one
        // after another rather than as parallel requests.
        personalHandoverRequestDetailsInput.acceptPositiveClicks.onEach {
            acceptHandover()
        }.launchIn(viewModelScope)
        personalHandoverRequestDetailsInput.acceptNegativeClicks.onEach {
            event.value = CloseConfirmAcceptAlertDialog
        }.launchIn(viewModelScope)
        personalHandoverRequestDetailsInput.rejectPositiveClicks.onEach {
            rejectHandover()
        }.launchIn(viewModelScope)
        personalHandoverRequestDetailsInput.rejectNegativeClicks.onEach {
            event.value = CloseConfirmRejectAlertDialog
        }.launchIn(viewModelScope)
        // The chooser event is emitted only when both channels are allowed. Otherwise compose
        // opens directly: SMS when only SMS is allowed, and a regular message when only messages
        // are allowed or neither is. For example, sms=true and message=false calls
        // `sendMessageOrSms(true)`.
        personalHandoverRequestDetailsInput.sendMessageOrSmsButtonClicks.onEach {
            if (isSmsVisible && isMessageVisible)
                event.value = SendMessageOrSmsClicked
            else sendMessageOrSms(isSmsVisible)
        }.launchIn(viewModelScope)
        // This button always composes a regular message, whatever the permissions are.
        personalHandoverRequestDetailsInput.sendMessageButtonClicks.onEach {
            sendMessageOrSms(false)
        }.launchIn(viewModelScope)
        // The SMS flow is collected only when both values are present. If either is missing, SMS
        // clicks are never collected and do nothing.
        employeeAwaitingApprovalEntity.timeSheetEntity.let { timeSheetEntity ->
            val employeeId = timeSheetEntity.employeeId
            val employeeName = timeSheetEntity.employeeName
            // SMS can only be composed when the recipient's id and name are known
            if (employeeId != null && employeeName != null)
                // Unlike `sendMessageOrSms`, this closes the bottom dialog before opening compose.
                // The path gets ApprovalDetails in front: [A, B] becomes [ApprovalDetails, A, B].
                personalHandoverRequestDetailsInput.sendSmsButtonClicks.onEach {
                    event.value = CloseSendSmsOrMessageBottomDialog
                    goToComposeMessageWithRecipient.openComposeMessageWithRecipient(
                        MessageRecipientEntity(
                            id = employeeId,
                            name = employeeName,
                            type = EMPLOYEE
                        ),
                        true,
                        listOf(ApprovalDetails) + navigationPath
                    )
                }.launchIn(viewModelScope)
        }
        // Repeats whichever confirm failed last. A retry after a previous successful retry still
        // repeats that same kind, because the field is never cleared on success.
        personalHandoverRequestDetailsInput.errorTryAgainClicks.onEach {
            when (lastUnsuccessfulConfirm) {
                ACCEPT -> {
                    acceptHandover()
                }

                REJECT -> {
                    rejectHandover()
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Records which confirm call failed so try-again repeats it.
     */
    enum class LastUnsuccessfulConfirm { ACCEPT, REJECT }

    /**
     * One-shot commands sent through `event` for the view to handle: show a confirm dialog or
     * chooser, report a successful confirm, or close a dialog.
     */
    sealed class PersonalHandoverRequestDetailsEvents : BaseEvent {
        object AcceptClicked : PersonalHandoverRequestDetailsEvents()
        object RejectClicked : PersonalHandoverRequestDetailsEvents()
        object ConfirmAcceptClickedSuccess : PersonalHandoverRequestDetailsEvents()
        object ConfirmRejectClickedSuccess : PersonalHandoverRequestDetailsEvents()
        object CloseConfirmAcceptAlertDialog : PersonalHandoverRequestDetailsEvents()
        object CloseConfirmRejectAlertDialog : PersonalHandoverRequestDetailsEvents()
        object SendMessageOrSmsClicked : PersonalHandoverRequestDetailsEvents()
        object CloseSendSmsOrMessageBottomDialog : PersonalHandoverRequestDetailsEvents()
    }

    /**
     * Used for every compose path except the SMS button, which has its own null-checked handler in
     * `init`. Here a missing employee id or name is replaced through `orZero()` and `orEmpty()`
     * instead of blocking the call.
     */
    private fun sendMessageOrSms(sendSms: Boolean) {
        val timeSheetEntity = employeeAwaitingApprovalEntity.timeSheetEntity
        val recipient = MessageRecipientEntity(
            id = timeSheetEntity.employeeId.orZero(),
            name = timeSheetEntity.employeeName.orEmpty(),
            type = EMPLOYEE
        )
        goToComposeMessageWithRecipient.openComposeMessageWithRecipient(
            recipient,
            sendSms,
            listOf(ApprovalDetails) + navigationPath
        )
        // Closes the SMS-or-message chooser after compose has been requested, which also covers
        // direct calls where no chooser was shown.
        event.value = CloseSendSmsOrMessageBottomDialog
    }

    /**
     * Bundles every click stream of the screen; each flow is collected by `init`, except
     * `sendSmsButtonClicks`, which is collected only when the employee id and name are both
     * present.
     */
    data class PersonalHandoverRequestDetailsInput(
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
}
