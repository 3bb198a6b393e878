/*
 * Drives an administrator's review of a single handover request held in an awaiting-approval
 * entity. `init` maps that entity into view data and subscribes to the view's click, text and
 * switch flows. Accepting takes three steps: a time-sheet validation, then a confirm dialog, then
 * the approve call. Rejecting takes a confirm dialog and then the reject call. The view data
 * (dialog switches and message text), the `stateLiveData` loading flag and
 * `lastUnsuccessfulConfirm` are shared across these steps, so the switches and text must be set
 * before a confirm click, and try-again repeats whichever step last failed.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel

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
import planday.domain.shiftrequests.usecases.ApproveHandoverAsAdminUseCase
import planday.domain.shiftrequests.usecases.GoToApproveShiftAlertFragmentUseCase
import planday.domain.shiftrequests.usecases.RejectHandoverAsAdminUseCase
import planday.domain.shiftrequests.usecases.ValidateTimeSheetsUseCase
import planday.shared.shared.tracking.domain.entity.ActionResultType
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.RequestsEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.extensions.orZero
import planday.util.logger.TLog
import reactivecircus.flowbinding.common.InitialValueFlow

/**
 * Takes the entity to review and the navigation path that led here, and exposes internal members
 * so other code in the module can drive the same steps.
 */
class AdminHandoverRequestDetailsViewModel(
    internal val navigationPath: List<NavigationPath>,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    internal val adminAwaitingApprovalEntity: AdministratorAwaitingApprovalEntity,
    private val approveHandoverAsAdminUseCase: ApproveHandoverAsAdminUseCase,
    private val rejectHandoverAsAdminUseCase: RejectHandoverAsAdminUseCase,
    internal val goToComposeMessageWithRecipient: GoToComposeMessageWithRecipient,
    private val isAllowedToSendSmsUseCase: IsAllowedToSendSmsUseCase,
    private val isAllowedToSendMessageUseCase: IsAllowedToSendMessageUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val validateTimeSheetsUseCase: ValidateTimeSheetsUseCase,
    private val goToApproveShiftAlertFragmentUseCase: GoToApproveShiftAlertFragmentUseCase,
) :
    BaseViewModel<AdminHandoverRequestDetailsViewData>() {

    /**
     * Set only by the failure branches of validate, accept and reject, and never cleared on
     * success. While it is null, try-again only hides the error screen and runs no request.
     */
    internal var lastUnsuccessfulConfirm: LastUnsuccessfulConfirm? = null

    /**
     * Call once with the view's flows. Every subscription uses `viewModelScope`, so all of them
     * stop when the view model is cleared.
     */
    fun init(input: AdminHandoverRequestDetailsInput) {
        // Both permissions are read once here and captured by the send-message gate below, so
        // later permission changes are not seen.
        val sendSmsAllowed = isAllowedToSendSmsUseCase.isAllowed()
        val sendMessageAllowed = isAllowedToSendMessageUseCase.isAllowed()
        // Wraps the mapping in the loading flag, so the view shows progress until the first view
        // data is set.
        viewModelScope.launch {
            stateLiveData.value = true
            dataLiveData.value = adminAwaitingApprovalEntity.toAdminHandoverRequestDetailsViewData(
                isAllowedToSendSms = sendSmsAllowed,
                isAllowedToSendMessage = sendMessageAllowed,
            )
            stateLiveData.value = false
        }

        // The send options open only when both SMS and in-app messages are allowed and the error
        // screen is not showing.
        input.sendMessageOrSmsButtonClicks.onEach {
            if (!sendSmsAllowed ||
                !sendMessageAllowed ||
                dataLiveData.value?.isTryAgainVisible == true
            ) {
                return@onEach
            }

            event.value = AdminHandoverRequestDetailsEvents.SendMessageOrSmsClicked

        }.launchIn(viewModelScope)

        // Ignored while the error screen shows or while a request is in flight (loading flag
        // true), so repeated taps do not start parallel validations.
        input.acceptClicks.onEach {
            if (dataLiveData.value?.isTryAgainVisible == true ||
                stateLiveData.value == true
            ) return@onEach

            validateHandover()
        }
            .launchIn(viewModelScope)

        // Only asks the view to open the reject confirmation; the request itself waits for
        // `rejectPositiveClicks`.
        input.rejectClicks.onEach {
            event.value = AdminHandoverRequestDetailsEvents.RejectClicked
        }
            .launchIn(viewModelScope)

        // The handler suspends, so each click on the positive button finishes its approve call
        // before the next emission of this flow is handled.
        input.acceptPositiveClicks.onEach {
            acceptHandover()
        }
            .launchIn(viewModelScope)

        input.rejectPositiveClicks.onEach {
            rejectHandover()
        }
            .launchIn(viewModelScope)

        input.acceptNegativeClicks.onEach {
            event.value = AdminHandoverRequestDetailsEvents.CloseConfirmAcceptAlertDialog
        }
            .launchIn(viewModelScope)

        input.rejectNegativeClicks.onEach {
            event.value = AdminHandoverRequestDetailsEvents.CloseConfirmRejectAlertDialog
        }
            .launchIn(viewModelScope)

        // `false` opens an in-app message; the SMS button below passes `true` to the same method.
        input.sendMessageButtonClicks.onEach {
            sendMessageOrSms(false)
        }
            .launchIn(viewModelScope)

        // The entered text is kept in the view data and sent as the message text by both the
        // accept and reject requests. Because `copy` on null data yields null, these updates take
        // effect only once the view data exists.
        input.rejectHandoverMessageTextFlow.onEach {
            dataLiveData.value =
                dataLiveData.value?.copy(rejectHandoverMessageText = it.toString())
        }
            .launchIn(viewModelScope)

        // These four switch flows each set their own flag in the view data. The accept flags are
        // read by `acceptHandover` and the reject flags by `rejectHandover`, both for the request
        // and for tracking.
        input.acceptDialogSendMessageSwitchClicks.onEach {
            dataLiveData.value =
                dataLiveData.value?.copy(sendAcceptMessage = it)
        }
            .launchIn(viewModelScope)

        input.acceptDialogSendSmsSwitchClicks.onEach {
            dataLiveData.value =
                dataLiveData.value?.copy(sendAcceptSms = it)
        }
            .launchIn(viewModelScope)

        input.rejectDialogSendMessageSwitchClicks.onEach {
            dataLiveData.value =
                dataLiveData.value?.copy(sendRejectMessage = it)
        }
            .launchIn(viewModelScope)

        input.rejectDialogSendSmsSwitchClicks.onEach {
            dataLiveData.value =
                dataLiveData.value?.copy(sendRejectSms = it)
        }
            .launchIn(viewModelScope)

        addOnSendSmsButtonClickedListener(input)
        addOnTryAgainClickedListener(input)
    }

    private fun addOnSendSmsButtonClickedListener(input: AdminHandoverRequestDetailsInput) {
        input.sendSmsButtonClicks.onEach {
            sendMessageOrSms(true)
        }
            .launchIn(viewModelScope)
    }

    /**
     * Hides the try-again state and the full-screen error before retrying, so the accept-click
     * guard lets clicks through again.
     */
    private fun addOnTryAgainClickedListener(input: AdminHandoverRequestDetailsInput) {
        input.errorTryAgainClicks.onEach {
            dataLiveData.value =
                dataLiveData.value?.copy(isTryAgainVisible = false)
            event.value = BaseViewModel.GeneralEvent.FullScreenError(false)

            // Reruns only the step recorded by the last failure. For example, a failed approve
            // call records ACCEPT, and try-again then calls `acceptHandover` again with the
            // current switch values.
            when (lastUnsuccessfulConfirm) {
                LastUnsuccessfulConfirm.ACCEPT -> acceptHandover()
                LastUnsuccessfulConfirm.REJECT -> rejectHandover()
                LastUnsuccessfulConfirm.VALIDATE -> validateHandover()
                else -> {}
            }

        }
            .launchIn(viewModelScope)
    }

    /**
     * Checks the time sheet for conflicts before the accept confirmation is shown. The result
     * decides whether the admin first sees the conflicts screen or goes straight to confirming.
     */
    internal suspend fun validateHandover() {
        // Without a network the error event is raised and nothing else changes: the loading flag
        // stays unset and the last failure is kept.
        if (!isNetworkAvailableUseCase.execute()) {
            event.value = BaseViewModel.GeneralEvent.ErrorInternetConnection()
            return
        }

        stateLiveData.value = true

        kotlin.runCatching {
            // The request has exactly one item: the employee id (0 when null), the time-sheet id
            // and an empty list.
            val timeSheetValidateRequestEntity = TimeSheetValidateRequestEntity(
                listOf(
                    TimeSheetValidateRequestItemEntity(
                        adminAwaitingApprovalEntity.timeSheetAdminEntity.employeeId.orZero(),
                        adminAwaitingApprovalEntity.timeSheetAdminEntity.id,
                        emptyList<Long>()
                    )
                )
            )
            // The validation result becomes `it` in `onSuccess`.
            validateTimeSheetsUseCase.validateTimeSheets(timeSheetValidateRequestEntity)
        }.onSuccess {
            stateLiveData.value = false
            // Clears any full-screen error left over from an earlier failed attempt.
            event.value = BaseViewModel.GeneralEvent.FullScreenError(false)

            // Any conflicting item sends the admin to the approve shift alert first
            if (it.timeSheets.any { timeSheetConflictsEntity ->
                    timeSheetConflictsEntity.conflictingItems.isNotEmpty()
                }) {
                // Hands the validation result to the navigation, together with a callback that
                // passes the admin's confirmed flag to a `HandoverValidationHandler` bound to this
                // view model.
                goToApproveShiftAlertFragmentUseCase.navigateToApproveShiftAlertFragment(
                    it,
                    { confirmed -> HandoverValidationHandler(this@AdminHandoverRequestDetailsViewModel).invoke(confirmed) }
                )
            } else {
                // With no conflicting items the view can go straight to the accept confirmation.
                event.value =
                    AdminHandoverRequestDetailsEvents.AcceptClickedAndValidated

            }
        }
            .onFailure {
                // Records VALIDATE so try-again repeats the validation, not the approve call.
                lastUnsuccessfulConfirm = LastUnsuccessfulConfirm.VALIDATE
                TLog.logThrowable(it)
                stateLiveData.value = false
                // Closes the accept dialog first, then shows the full-screen error, which carries
                // the try-again button.
                event.value =
                    AdminHandoverRequestDetailsEvents.CloseConfirmAcceptAlertDialog
                event.value = BaseViewModel.GeneralEvent.FullScreenError(true)

            }
    }

    /**
     * Sends the approval using the accept switches and the typed message, then reports the outcome
     * to tracking.
     */
    internal suspend fun acceptHandover() {
        var actionResultType: ActionResultType = ActionResultType.Success
        if (!isNetworkAvailableUseCase.execute()) {
            actionResultType = ActionResultType.NetworkError
            event.value = BaseViewModel.GeneralEvent.ErrorInternetConnection()
            return
        }

        // The loading flag also blocks `acceptClicks` until one of the branches below clears it.
        stateLiveData.value = true
        kotlin.runCatching {
            // The accept flag is `true`. The SMS and message switches default to false and the
            // text defaults to empty when there is no view data, so the request can be built even
            // without it.
            approveHandoverAsAdminUseCase.execute(
                    adminAwaitingApprovalEntity.timeSheetAdminEntity.id,
                    AdminShiftRequestEntity(
                            ShiftActionType.ACCEPT_HANDOVER_TO_COLLEAGUE.id,
                        true,
                        dataLiveData.value?.sendAcceptSms ?: false, dataLiveData.value?.sendAcceptMessage
                        ?: false,
                        dataLiveData.value?.rejectHandoverMessageText.orEmpty(),
                        emptyList(),
                        adminAwaitingApprovalEntity.timeSheetAdminEntity.timesheetTypeId,
                        null
                    )
                )
            }.onSuccess {
                stateLiveData.value = false
                // Reassigns an equal copy so that observers of the view data are notified again.
                dataLiveData.value = dataLiveData.value?.copy()
                event.value = BaseViewModel.GeneralEvent.FullScreenError(false)
                event.value =
                    AdminHandoverRequestDetailsEvents.ConfirmAcceptClickedSuccess
            }
            .onFailure {
                actionResultType = ActionResultType.GenericError
                // Records ACCEPT so try-again sends the approval again.
                lastUnsuccessfulConfirm = LastUnsuccessfulConfirm.ACCEPT
                TLog.logThrowable(it)
                stateLiveData.value = false
                event.value =
                    AdminHandoverRequestDetailsEvents.CloseConfirmAcceptAlertDialog
                event.value = BaseViewModel.GeneralEvent.FullScreenError(true)
            }

        // A local copy shadows the property, so the stored path is unchanged. For example, a path
        // [A, B] is tracked as [A, B, ApprovalDetails].
        val navigationPath = navigationPath.toMutableList()
        navigationPath.add(NavigationPath.ApprovalDetails)

        // Runs after either branch, tracking Success or GenericError together with the accept
        // switch values.
        trackActivityEventUseCase.trackEvent(
            RequestsEvents.SwapHandoverRequest(
                navigationPath.toList(),
                RequestsEvents.RequestEventType.Handover.type,
                RequestsEvents.SwapHandoverRequestEventAction.Approve,
                actionResultType.result,
                sendMessage = dataLiveData.value?.sendAcceptMessage ?: false,
                sendSMS = dataLiveData.value?.sendAcceptSms ?: false
            )
        )
    }

    /**
     * Builds the recipient from the time sheet's employee, using id 0 and an empty name when those
     * are null.
     */
    internal fun sendMessageOrSms(isSms: Boolean) {
        val usersEntity = MessageRecipientEntity(
            adminAwaitingApprovalEntity.timeSheetAdminEntity.employeeId.orZero(),
            adminAwaitingApprovalEntity.timeSheetAdminEntity.employeeName.orEmpty(),
            RecipientType.EMPLOYEE
        )

        // Closes the bottom dialog before navigating, so it is not left open behind the compose
        // screen.
        event.value = AdminHandoverRequestDetailsEvents.CloseSendSmsOrMessageBottomDialog

        // `navigationPath + ...` creates a new list, so the stored path is not modified.
        goToComposeMessageWithRecipient.openComposeMessageWithRecipient(
            recipient = usersEntity,
            isSms = isSms,
            navigationPath = navigationPath + NavigationPath.ApprovalDetails
        )
    }

    /**
     * Mirrors `acceptHandover`, but with the reject action, a `false` flag and the reject
     * switches, and it records REJECT on failure.
     */
    internal suspend fun rejectHandover() {
        var actionResultType: ActionResultType = ActionResultType.Success
        if (!isNetworkAvailableUseCase.execute()) {
            actionResultType = ActionResultType.NetworkError
            event.value = BaseViewModel.GeneralEvent.ErrorInternetConnection()
            return
        }

        stateLiveData.value = true
        kotlin.runCatching {
            // Reads the reject switches and text directly from the view data, with no defaults.
            dataLiveData.value?.let {
                rejectHandoverAsAdminUseCase.execute(
                    adminAwaitingApprovalEntity.timeSheetAdminEntity.id,
                    AdminShiftRequestEntity(
                        ShiftActionType.REJECT_HANDOVER_TO_COLLEAGUE.id,
                        false,
                        it.sendRejectSms,
                        it.sendRejectMessage,
                        it.rejectHandoverMessageText,
                        emptyList(),
                        adminAwaitingApprovalEntity.timeSheetAdminEntity.timesheetTypeId,
                        null
                    )
                )
            }
        }.onSuccess {
            stateLiveData.value = false
            // Reassigns an equal copy so that observers of the view data are notified again.
            dataLiveData.value = dataLiveData.value?.copy()
            event.value = BaseViewModel.GeneralEvent.FullScreenError(false)
            event.value =
                AdminHandoverRequestDetailsEvents.ConfirmRejectClickedSuccess
        }
            .onFailure {
                actionResultType = ActionResultType.GenericError
                lastUnsuccessfulConfirm = LastUnsuccessfulConfirm.REJECT
                TLog.logThrowable(it)
                stateLiveData.value = false
                event.value =
                    AdminHandoverRequestDetailsEvents.CloseConfirmRejectAlertDialog
                event.value = BaseViewModel.GeneralEvent.FullScreenError(true)
            }

        val navigationPath = navigationPath.toMutableList()
        navigationPath.add(NavigationPath.ApprovalDetails)

        // Tracks the Reject action with the reject switch values, after either branch.
        trackActivityEventUseCase.trackEvent(
            RequestsEvents.SwapHandoverRequest(
                navigationPath.toList(),
                RequestsEvents.RequestEventType.Handover.type,
                RequestsEvents.SwapHandoverRequestEventAction.Reject,
                actionResultType.result,
                sendMessage = dataLiveData.value?.sendRejectMessage ?: false,
                sendSMS = dataLiveData.value?.sendRejectSms ?: false
            )
        )
    }

    /**
     * The admin confirmed the conflicts on the approve-shift alert: go on to the accept
     * confirmation.
     */
    fun onConflictsConfirmed() {
        // Emits the same event as the no-conflict branch of `validateHandover`, so both paths lead
        // to the same accept confirmation.
        event.value = AdminHandoverRequestDetailsEvents.AcceptClickedAndValidated
    }

    /**
     * Names the step that try-again should repeat.
     */
    internal enum class LastUnsuccessfulConfirm {
        ACCEPT,
        REJECT,
        VALIDATE
    }

    /**
     * The view supplies these flows. The click flows carry `Any`, and their values are ignored.
     * The `InitialValueFlow` fields emit their current value when collected, then every change.
     */
    data class AdminHandoverRequestDetailsInput(
        val acceptClicks: Flow<Any>,
        val rejectClicks: Flow<Any>,
        val acceptPositiveClicks: Flow<Any>,
        val acceptNegativeClicks: Flow<Any>,
        val rejectPositiveClicks: Flow<Any>,
        val rejectNegativeClicks: Flow<Any>,
        val sendSmsButtonClicks: Flow<Any>,
        val sendMessageButtonClicks: Flow<Any>,
        val errorTryAgainClicks: Flow<Any>,
        val sendMessageOrSmsButtonClicks: Flow<Any>,
        val rejectHandoverMessageTextFlow: InitialValueFlow<CharSequence>,
        val acceptDialogSendMessageSwitchClicks: InitialValueFlow<Boolean>,
        val acceptDialogSendSmsSwitchClicks: InitialValueFlow<Boolean>,
        val rejectDialogSendMessageSwitchClicks: InitialValueFlow<Boolean>,
        val rejectDialogSendSmsSwitchClicks: InitialValueFlow<Boolean>
    )

    /**
     * One-shot signals sent through `event` for the view to act on, such as opening or closing
     * dialogs or confirming a finished action.
     */
    sealed class AdminHandoverRequestDetailsEvents : BaseEvent {
        object CloseSendSmsOrMessageBottomDialog : AdminHandoverRequestDetailsEvents()
        object RejectClicked : AdminHandoverRequestDetailsEvents()
        object CloseConfirmAcceptAlertDialog : AdminHandoverRequestDetailsEvents()
        object CloseConfirmRejectAlertDialog : AdminHandoverRequestDetailsEvents()
        object ConfirmAcceptClickedSuccess : AdminHandoverRequestDetailsEvents()
        object ConfirmRejectClickedSuccess : AdminHandoverRequestDetailsEvents()
        object SendMessageOrSmsClicked : AdminHandoverRequestDetailsEvents()
        object AcceptClickedAndValidated : AdminHandoverRequestDetailsEvents()
    }
}
