/*
 * Drives the admin's detail screen for a pending shift swap. It turns the view's click, switch and
 * text flows into view-data updates, network calls and one-off events. init must run first: it
 * publishes the initial view data and subscribes to every input flow in viewModelScope. Accept
 * runs in two stages. The first click only validates the timesheet for conflicts, and the approval
 * is sent later from the positive click of the accept dialog. lastUnsuccessfulConfirm records
 * which of validate, accept or reject failed last, so the shared try-again click can repeat
 * exactly that call.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.accesscontrol.usecases.IsAllowedToSendMessageUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSendSmsUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.messages.entities.MessageRecipientEntity
import planday.domain.messages.entities.RecipientType
import planday.domain.messages.usecases.GoToComposeMessageWithRecipient
import planday.domain.shiftrequests.entities.AdminShiftRequestEntity
import planday.domain.shiftrequests.entities.AdministratorAwaitingApprovalEntity
import planday.domain.shiftrequests.entities.TimeSheetValidateRequestEntity
import planday.domain.shiftrequests.entities.TimeSheetValidateRequestItemEntity
import planday.domain.shiftrequests.model.ShiftActionType
import planday.domain.shiftrequests.usecases.ApproveSwapAsAdminUseCase
import planday.domain.shiftrequests.usecases.GoToApproveShiftAlertFragmentUseCase
import planday.domain.shiftrequests.usecases.RejectSwapAsAdminUseCase
import planday.domain.shiftrequests.usecases.ValidateTimeSheetsUseCase
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel.AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.AcceptClickedAndValidated
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel.AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.CloseConfirmAcceptAlertDialog
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel.AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.CloseConfirmRejectAlertDialog
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel.AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.CloseSendSmsOrMessageBottomDialog
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel.AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.ConfirmAcceptClickedSuccess
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel.AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.ConfirmRejectClickedSuccess
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel.AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.RejectClicked
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel.AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.SendMessageOrSmsClicked
import planday.shared.shared.tracking.domain.entity.ActionResultType
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.RequestsEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.extensions.orZero
import planday.util.logger.TLog
import reactivecircus.flowbinding.common.InitialValueFlow

/**
 * Holds the swap being decided in adminAwaitingApprovalEntity for the whole lifetime of the
 * instance. navigationPath is the trail passed on to tracking and to the compose-message screen.
 */
class AdminSwapRequestDetailsViewModel(
    internal val navigationPath: List<NavigationPath>,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    internal val adminAwaitingApprovalEntity: AdministratorAwaitingApprovalEntity,
    private val approveSwapAsAdminUseCase: ApproveSwapAsAdminUseCase,
    private val rejectSwapAsAdminUseCase: RejectSwapAsAdminUseCase,
    internal val goToComposeMessageWithRecipient: GoToComposeMessageWithRecipient,
    private val isAllowedToSendSmsUseCase: IsAllowedToSendSmsUseCase,
    private val isAllowedToSendMessageUseCase: IsAllowedToSendMessageUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val validateTimeSheetsUseCase: ValidateTimeSheetsUseCase,
    private val goToApproveShiftAlertFragmentUseCase: GoToApproveShiftAlertFragmentUseCase,
) : BaseViewModel<AdminSwapRequestDetailsViewData>() {

    /**
     * Set only in the onFailure branches of validateSwap, acceptSwap and rejectSwap. It is never
     * reset in this class, so after a later success it still names the most recent failure. It
     * stays null until something fails, and then try-again does nothing.
     */
    internal var lastUnsuccessfulConfirm: LastUnsuccessfulConfirm? = null

    /**
     * Reads both permissions once, so later permission changes are not seen by the click handlers
     * subscribed here. Each input flow is collected until viewModelScope is cleared.
     */
    fun init(adminSwapRequestDetailsInput: AdminSwapRequestDetailsInput) {
        val isSmsAllowed = isAllowedToSendSmsUseCase.isAllowed()
        val isMessageAllowed = isAllowedToSendMessageUseCase.isAllowed()
        // The view data is built from the entity with the two permission flags. The handlers below
        // update it through ?.copy, which leaves it null if this assignment has not happened yet.
        viewModelScope.launch {
            dataLiveData.value = adminAwaitingApprovalEntity.toAdminSwapRequestDetailsViewData(
                isAllowedToSendSms = isSmsAllowed,
                isAllowedToSendMessage = isMessageAllowed,
            )
        }
        adminSwapRequestDetailsInput.run {
            // When only one channel is allowed, the flag picks it directly. With SMS only,
            // isSmsAllowed is true and the SMS composer opens. With messages only, or with neither
            // allowed, the message composer opens with isSms false.
            sendMessageOrSmsButtonClicks.onEach {
                // Let the user pick a channel only when both are allowed
                if (isSmsAllowed && isMessageAllowed) {
                    event.value = SendMessageOrSmsClicked
                } else {
                    sendSmsOrMessage(isSmsAllowed)
                }
            }.launchIn(viewModelScope)
            // The first accept click never approves anything; it only starts validation. The
            // approval request is sent from acceptPositiveClicks below.
            acceptClicks.onEach { validateSwap() }.launchIn(viewModelScope)
            rejectClicks.onEach { event.value = RejectClicked }.launchIn(viewModelScope)
            acceptPositiveClicks.onEach { acceptSwap() }.launchIn(viewModelScope)
            rejectPositiveClicks.onEach { rejectSwap() }.launchIn(viewModelScope)
            // Declining the accept dialog clears both notification switches for accept. A later
            // accept therefore starts with no SMS or message unless the switches are toggled
            // again.
            acceptNegativeClicks.onEach {
                dataLiveData.value = dataLiveData.value?.copy(sendAcceptMessage = false, sendAcceptSms = false)
            }.launchIn(viewModelScope)
            rejectNegativeClicks.onEach {
                dataLiveData.value = dataLiveData.value?.copy(sendRejectMessage = false, sendRejectSms = false)
            }.launchIn(viewModelScope)
            sendMessageButtonClicks.onEach { sendSmsOrMessage(false) }.launchIn(viewModelScope)
            // This text is shared: rejectSwap sends it as the rejection message, and acceptSwap
            // also sends it as the approval comment.
            rejectSwapMessageTextFlow.onEach {
                dataLiveData.value = dataLiveData.value?.copy(rejectSwapMessageText = it.toString())
            }.launchIn(viewModelScope)
            // The switch and text inputs are InitialValueFlow, which emits the widget's current
            // value as soon as it is collected. Each field is therefore synced once on
            // subscription and again on every change.
            acceptDialogSendMessageSwitchClicks.onEach {
                dataLiveData.value = dataLiveData.value?.copy(sendAcceptMessage = it)
            }.launchIn(viewModelScope)
            acceptDialogSendSmsSwitchClicks.onEach {
                dataLiveData.value = dataLiveData.value?.copy(sendAcceptSms = it)
            }.launchIn(viewModelScope)
            rejectDialogSendSmsSwitchClicks.onEach {
                dataLiveData.value = dataLiveData.value?.copy(sendRejectSms = it)
            }.launchIn(viewModelScope)
            rejectDialogSendMessageSwitchClicks.onEach {
                dataLiveData.value = dataLiveData.value?.copy(sendRejectMessage = it)
            }.launchIn(viewModelScope)
            sendSmsButtonClicks.onEach { sendSmsOrMessage(true) }.launchIn(viewModelScope)
            errorTryAgainClicks.onEach {
                // Retry the action whose confirmation failed last
                when (lastUnsuccessfulConfirm) {
                    LastUnsuccessfulConfirm.ACCEPT -> acceptSwap()
                    LastUnsuccessfulConfirm.REJECT -> rejectSwap()
                    LastUnsuccessfulConfirm.VALIDATE -> validateSwap()
                    null -> Unit
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Sends the approval only when the network check passes. Exactly one tracking event is
     * recorded per call: Success, GenericError if the request throws, or NetworkError if offline.
     * With no network, no request is sent, the loading state is untouched and
     * lastUnsuccessfulConfirm is not changed.
     */
    internal suspend fun acceptSwap() {
        var resultType = ActionResultType.Success
        if (isNetworkAvailableUseCase.execute()) {
            // The loading flag is true for the duration of the request and is set back to false in
            // both the success and the failure branch.
            stateLiveData.value = true
            runCatching {
                // Missing view data falls back to no SMS, no message and an empty comment, so the
                // request can still be built.
                val sendSms = dataLiveData.value?.sendAcceptSms ?: false
                val sendMessage = dataLiveData.value?.sendAcceptMessage ?: false
                val commentText = dataLiveData.value?.rejectSwapMessageText ?: ""
                // Both the request id and the main type id come from timeSheetAdminEntity.
                // tradeTimeSheetTypeId stays null when the swap has no trade timesheet.
                approveSwapAsAdminUseCase.execute(
                    adminAwaitingApprovalEntity.timeSheetAdminEntity.id,
                    AdminShiftRequestEntity(
                        shiftActionType = ShiftActionType.ACCEPT_SWAP_WITH_COLLEAGUE.id,
                        isApproved = true,
                        sendSms = sendSms,
                        sendMessage = sendMessage,
                        message = commentText,
                        shiftImportantFreeInfoStatuses = emptyList(),
                        timeSheetTypeId = adminAwaitingApprovalEntity.timeSheetAdminEntity.timesheetTypeId,
                        tradeTimeSheetTypeId = adminAwaitingApprovalEntity.tradeTimeSheetAdminEntity?.timesheetTypeId,
                    ),
                )
            }.onSuccess {
                stateLiveData.value = false
                // Reassigns an unchanged copy of the view data, then clears any full-screen error
                // before signalling success.
                dataLiveData.value = dataLiveData.value?.copy()
                event.value = BaseViewModel.GeneralEvent.FullScreenError(false)
                event.value = ConfirmAcceptClickedSuccess
            }.onFailure {
                resultType = ActionResultType.GenericError
                lastUnsuccessfulConfirm = LastUnsuccessfulConfirm.ACCEPT
                TLog.logThrowable(it)
                stateLiveData.value = false
                event.value = CloseConfirmAcceptAlertDialog
                event.value = BaseViewModel.GeneralEvent.FullScreenError(true)
            }
        } else {
            resultType = ActionResultType.NetworkError
            event.value = BaseViewModel.GeneralEvent.ErrorInternetConnection()
        }
        // The switch values are read again here, after the request, so the tracked flags reflect
        // the view data at the end of the call.
        trackActivityEventUseCase.trackEvent(
            RequestsEvents.SwapHandoverRequest(
                navigationPath = navigationPath.plus(NavigationPath.ApprovalDetails),
                type = RequestsEvents.RequestEventType.Swap.type,
                action = RequestsEvents.SwapHandoverRequestEventAction.Approve,
                actionResult = resultType.result,
                sendMessage = dataLiveData.value?.sendAcceptMessage ?: false,
                sendSMS = dataLiveData.value?.sendAcceptSms ?: false,
            ),
        )
    }

    /**
     * Mirrors acceptSwap but sends the reject action with isApproved false. The SMS, message and
     * text values are taken straight from the current view data, and a failure stores REJECT for
     * try-again.
     */
    internal suspend fun rejectSwap() {
        var result = ActionResultType.Success
        if (isNetworkAvailableUseCase.execute()) {
            stateLiveData.value = true
            runCatching {
                // The request is built only inside let, so it is sent only when view data exists.
                dataLiveData.value?.let {
                    rejectSwapAsAdminUseCase.execute(
                        adminAwaitingApprovalEntity.timeSheetAdminEntity.id,
                        AdminShiftRequestEntity(
                            shiftActionType = ShiftActionType.REJECT_SWAP_WITH_COLLEAGUE.id,
                            isApproved = false,
                            sendSms = it.sendRejectSms,
                            sendMessage = it.sendRejectMessage,
                            message = it.rejectSwapMessageText,
                            shiftImportantFreeInfoStatuses = emptyList(),
                            timeSheetTypeId = adminAwaitingApprovalEntity.timeSheetAdminEntity.timesheetTypeId,
                            tradeTimeSheetTypeId = adminAwaitingApprovalEntity.tradeTimeSheetAdminEntity?.timesheetTypeId,
                        ),
                    )
                }
            }.onSuccess {
                stateLiveData.value = false
                dataLiveData.value = dataLiveData.value?.copy()
                event.value = BaseViewModel.GeneralEvent.FullScreenError(false)
                event.value = ConfirmRejectClickedSuccess
            }.onFailure {
                result = ActionResultType.GenericError
                lastUnsuccessfulConfirm = LastUnsuccessfulConfirm.REJECT
                TLog.logThrowable(it)
                stateLiveData.value = false
                // The reject dialog is closed before the full-screen error is shown, in the same
                // order as the accept failure.
                event.value = CloseConfirmRejectAlertDialog
                event.value = BaseViewModel.GeneralEvent.FullScreenError(true)
            }
        } else {
            result = ActionResultType.NetworkError
            event.value = BaseViewModel.GeneralEvent.ErrorInternetConnection()
        }
        trackActivityEventUseCase.trackEvent(
            RequestsEvents.SwapHandoverRequest(
                navigationPath = navigationPath.plus(NavigationPath.ApprovalDetails),
                type = RequestsEvents.RequestEventType.Swap.type,
                action = RequestsEvents.SwapHandoverRequestEventAction.Reject,
                actionResult = result.result,
                sendMessage = dataLiveData.value?.sendRejectMessage ?: false,
                sendSMS = dataLiveData.value?.sendRejectSms ?: false,
            ),
        )
    }

    /**
     * Opens the composer addressed to the employee on timeSheetAdminEntity. A null id becomes 0
     * and a null name becomes an empty string. The boolean picks SMS when true and an in-app
     * message when false.
     */
    internal fun sendSmsOrMessage(sendSmsClicked: Boolean) {
        val recipient = MessageRecipientEntity(
            adminAwaitingApprovalEntity.timeSheetAdminEntity.employeeId.orZero(),
            adminAwaitingApprovalEntity.timeSheetAdminEntity.employeeName.orEmpty(),
            RecipientType.EMPLOYEE,
        )
        // The channel picker is closed before navigating, whichever button led here.
        event.value = CloseSendSmsOrMessageBottomDialog
        goToComposeMessageWithRecipient.openComposeMessageWithRecipient(
            recipient = recipient,
            isSms = sendSmsClicked,
            navigationPath = listOf(NavigationPath.ApprovalDetails).plus(navigationPath),
        )
    }

    /**
     * Checks the swap's timesheet for conflicts before the accept confirmation. Unlike accept and
     * reject, it records no tracking event. Without a network it only emits the connection error
     * and leaves lastUnsuccessfulConfirm unchanged.
     */
    internal suspend fun validateSwap() {
        val swap = adminAwaitingApprovalEntity.timeSheetAdminEntity
        if (isNetworkAvailableUseCase.execute()) {
            stateLiveData.value = true
            runCatching {
                // Sends a single item for the swap's own timesheet with nothing ignored. A null
                // employee id is sent as 0.
                val requestEntity = TimeSheetValidateRequestEntity(
                    timeSheets = listOf(
                        TimeSheetValidateRequestItemEntity(
                            employeeId = swap.employeeId.orZero(),
                            timeSheetId = swap.id,
                            ignoreTimeSheetIds = emptyList<Long>(),
                        ),
                    ),
                )
                validateTimeSheetsUseCase.validateTimeSheets(requestEntity)
            }.onSuccess {
                stateLiveData.value = false
                event.value = BaseViewModel.GeneralEvent.FullScreenError(false)
                // Any returned timesheet with at least one conflicting item sends the admin to the
                // approve-shift alert. Only a fully conflict-free result goes straight to the
                // accept confirmation.
                if (it.timeSheets.any { timeSheet -> timeSheet.conflictingItems.isNotEmpty() }) {
                    // The alert receives the whole validation result. Its approve callback is
                    // wrapped in SwapValidationHandler with this view model, so the accept flow
                    // continues from outside this class.
                    goToApproveShiftAlertFragmentUseCase.navigateToApproveShiftAlertFragment(
                        timesheets = it,
                        onApproveButtonCallback = { confirmed ->
                            SwapValidationHandler(this@AdminSwapRequestDetailsViewModel).invoke(confirmed)
                        },
                    )
                } else {
                    // This is the same event that onConflictsConfirmed emits, so both the clean
                    // path and the confirmed-conflict path end at the accept confirmation.
                    event.value = AcceptClickedAndValidated
                }
            }.onFailure {
                // The failure uses the accept dialog's close event, since validation is the first
                // step of accepting. VALIDATE is stored so try-again repeats the validation rather
                // than the approval.
                lastUnsuccessfulConfirm = LastUnsuccessfulConfirm.VALIDATE
                TLog.logThrowable(it)
                stateLiveData.value = false
                event.value = CloseConfirmAcceptAlertDialog
                event.value = BaseViewModel.GeneralEvent.FullScreenError(true)
            }
        } else {
            event.value = BaseViewModel.GeneralEvent.ErrorInternetConnection()
        }
    }

    /**
     * The admin confirmed the conflicts on the approve-shift alert: go on to the accept
     * confirmation.
     */
    fun onConflictsConfirmed() {
        event.value = AcceptClickedAndValidated
    }

    /**
     * Bundles every UI input that init subscribes to. The plain Flow<Any?> fields are used only as
     * triggers, and their values are ignored. The typed InitialValueFlow fields carry the current
     * text or switch state, which is copied into the view data.
     */
    data class AdminSwapRequestDetailsInput(
        val acceptClicks: Flow<Any?>,
        val rejectClicks: Flow<Any?>,
        val acceptPositiveClicks: Flow<Any?>,
        val acceptNegativeClicks: Flow<Any?>,
        val rejectPositiveClicks: Flow<Any?>,
        val rejectNegativeClicks: Flow<Any?>,
        val sendSmsButtonClicks: Flow<Any?>,
        val sendMessageButtonClicks: Flow<Any?>,
        val errorTryAgainClicks: Flow<Any?>,
        val sendMessageOrSmsButtonClicks: Flow<Any?>,
        val rejectSwapMessageTextFlow: InitialValueFlow<CharSequence>,
        val acceptDialogSendMessageSwitchClicks: InitialValueFlow<Boolean>,
        val acceptDialogSendSmsSwitchClicks: InitialValueFlow<Boolean>,
        val rejectDialogSendMessageSwitchClicks: InitialValueFlow<Boolean>,
        val rejectDialogSendSmsSwitchClicks: InitialValueFlow<Boolean>,
    )

    /**
     * One-off signals for the view, emitted through event alongside the shared errors from
     * BaseViewModel.
     */
    sealed class AdminSwapRequestDetailsEvents : BaseEvent {
        object RejectClicked : AdminSwapRequestDetailsEvents()
        object SendMessageOrSmsClicked : AdminSwapRequestDetailsEvents()
        object ConfirmAcceptClickedSuccess : AdminSwapRequestDetailsEvents()
        object ConfirmRejectClickedSuccess : AdminSwapRequestDetailsEvents()
        object CloseConfirmAcceptAlertDialog : AdminSwapRequestDetailsEvents()
        object CloseConfirmRejectAlertDialog : AdminSwapRequestDetailsEvents()
        object CloseSendSmsOrMessageBottomDialog : AdminSwapRequestDetailsEvents()
        object AcceptClickedAndValidated : AdminSwapRequestDetailsEvents()
    }

    /**
     * Each value names the call that try-again repeats: ACCEPT runs acceptSwap, REJECT runs
     * rejectSwap and VALIDATE runs validateSwap.
     */
    internal enum class LastUnsuccessfulConfirm {
        ACCEPT, REJECT, VALIDATE
    }
}
