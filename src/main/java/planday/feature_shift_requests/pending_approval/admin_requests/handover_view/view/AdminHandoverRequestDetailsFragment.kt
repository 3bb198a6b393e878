/*
 * Shows an administrator the details of one pending shift handover and lets them approve or reject
 * it, or send the employee an SMS or message. The fragment's arguments hold the request entity and
 * a navigation path, and both reach the view model as Koin parameters. initView builds the three
 * dialogs, wraps every button, switch, text field and menu click as a flow, and passes them all to
 * viewModel.init in one input object. The view model answers on three streams: screen data that
 * also sets which controls are visible, one-off events that open or close dialogs and show
 * snackbars, and a loading flag.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.view

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.viewbinding.context
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.setVisible
import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder
import planday.domain.shiftrequests.entities.AdministratorAwaitingApprovalEntity
import planday.feature_shift_requests.R
import planday.feature_shift_requests.databinding.FragmentAdminHandoverRequestDetailsBinding
import planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel.AdminHandoverRequestDetailsViewModel
import planday.feature_shift_requests.pending_approval.admin_requests.view.AdminAcceptOrDeclineSwapOrHandoverDialog
import planday.feature_shift_requests.pending_approval.view.SendSmsOrMessageDialog
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.checkedChanges
import reactivecircus.flowbinding.android.widget.textChanges

class AdminHandoverRequestDetailsFragment : BaseFragmentViewModelArguments<FragmentAdminHandoverRequestDetailsBinding, AdminHandoverRequestDetailsViewModel>(R.layout.fragment_admin_handover_request_details) {

    /**
     * A getter, so a new configuration is built on each read; the menu it names supplies the
     * menu_send_message item that initView and bindViewModel look up.
     */
    override val toolbarConfiguration
        get() = ToolbarConfiguration(
                title = PDString(R.string.ShiftHandoverApprove),
                menuRes = R.menu.fragment_request_details,
                navigationType = NavigationType.BACK
        )

    /**
     * Both delegates back the internal properties below, so the request entity and navigation path
     * are read and written through them.
     */
    private val adminAwaitingApprovalEntityDelegate = FragmentArgumentDelegate<AdministratorAwaitingApprovalEntity>()
    private val navigationPathDelegate = FragmentArgumentDelegate<List<*>>()

    internal var adminAwaitingApprovalEntity by adminAwaitingApprovalEntityDelegate
    internal var navigationPath by navigationPathDelegate

    // Parameters init
    override val parameters: ParametersHolder get() = parametersOf(adminAwaitingApprovalEntity, navigationPath)
    /**
     * All three dialogs are assigned in initView; reading them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sendSmsOrMessageDialog: SendSmsOrMessageDialog
    private lateinit var acceptDialog: AdminAcceptOrDeclineSwapOrHandoverDialog
    private lateinit var rejectDialog: AdminAcceptOrDeclineSwapOrHandoverDialog

    override fun initView(view: View) {
        baseBinding.fullscreenErrorView.setErrorText(R.string.ShiftHandoverApproveError)
        sendSmsOrMessageDialog = SendSmsOrMessageDialog(requireContext())
        // Both dialogs use the same class with isSwap false for a handover; isApprove alone
        // separates the accept dialog from the reject dialog.
        acceptDialog = AdminAcceptOrDeclineSwapOrHandoverDialog(requireContext(),
                isSwap = false,
                isApprove = true
        )
        rejectDialog = AdminAcceptOrDeclineSwapOrHandoverDialog(requireContext(),
                isSwap = false,
                isApprove = false
        )

        // The dialogs' views exist from construction, so their click, switch and text flows can be
        // built here even though the dialogs are not showing yet.
        val input = AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsInput(
                acceptClicks = viewBinding.acceptButton.clicks(),
                rejectClicks = viewBinding.rejectButton.clicks(),
                acceptPositiveClicks = acceptDialog.binding.okButton.clicks(),
                acceptNegativeClicks = acceptDialog.binding.cancelButton.clicks(),
                rejectPositiveClicks = rejectDialog.binding.okButton.clicks(),
                rejectNegativeClicks = rejectDialog.binding.cancelButton.clicks(),
                sendSmsButtonClicks = sendSmsOrMessageDialog.binding.smsLayout.clicks(),
                sendMessageButtonClicks = sendSmsOrMessageDialog.binding.messageLayout.clicks(),
                errorTryAgainClicks = baseBinding.fullscreenErrorView.viewBinding.errorButton.clicks(),
                sendMessageOrSmsButtonClicks = baseBinding.toolbar.menu.findItem(R.id.menu_send_message).clicks(),
                rejectHandoverMessageTextFlow = rejectDialog.binding.addMessage.textChanges(),
                acceptDialogSendMessageSwitchClicks = acceptDialog.binding.switchMessage.checkedChanges(),
                acceptDialogSendSmsSwitchClicks = acceptDialog.binding.switchSms.checkedChanges(),
                rejectDialogSendMessageSwitchClicks = rejectDialog.binding.switchMessage.checkedChanges(),
                rejectDialogSendSmsSwitchClicks = rejectDialog.binding.switchSms.checkedChanges()
        )
        // Hands every user action to the view model at once; from here on, the fragment only
        // reacts to what the view model emits.
        viewModel.init(input)
    }

    override fun bindViewModel() {
        observe(viewModel.dataLiveData) { data ->
            with(viewBinding) {
                colleagueName.text = data.employeeName
                function.text = data.sourceAndDepartmentName
                date.text = data.dayOfMonth
                weekDay.text = data.weekDay
                month.text = data.month
                time.text = data.timeSlot
                // The shift type text arrives unresolved and needs a Context to become a string.
                shiftType.text = data.timeSheetTypeText.resolveIn(requireContext())
                // Each avatar is built from the employee id and full name, once for the employee
                // handing over and once for the recipient.
                colleagueAvatar.createAvatarBuilder().also { builder ->
                    builder.setEmployeeId(data.employeeId)
                    builder.setFullName(data.employeeName)
                }.build(requireContext())

                recipientAvatar.createAvatarBuilder().also { builder ->
                    builder.setEmployeeId(data.recipientId)
                    builder.setFullName(data.recipientName)
                }.build(requireContext())
                recipientName.text = data.recipientName

                // Once the request is handled, the prompt, explanation and both action buttons are
                // hidden, so it cannot be accepted or rejected again.
                acceptHandoverText.setVisible(!data.isHandled)
                elaborateText.setVisible(!data.isHandled)
                rejectButton.setVisible(!data.isHandled)
                acceptButton.setVisible(!data.isHandled)

                //hide/display send sms/message switch in dialogs
                acceptDialog.binding.switchSms.setVisible(data.isAllowedToSendSms)
                acceptDialog.binding.sendAsSms.setVisible(data.isAllowedToSendSms)
                rejectDialog.binding.switchSms.setVisible(data.isAllowedToSendSms)
                rejectDialog.binding.sendAsSms.setVisible(data.isAllowedToSendSms)

                // Message permission works apart from SMS permission, so a dialog can show either
                // switch, both, or neither.
                acceptDialog.binding.switchMessage.setVisible(data.isAllowedToSendMessage)
                acceptDialog.binding.sendAsMessage.setVisible(data.isAllowedToSendMessage)
                rejectDialog.binding.switchMessage.setVisible(data.isAllowedToSendMessage)
                rejectDialog.binding.sendAsMessage.setVisible(data.isAllowedToSendMessage)

                with(baseBinding.toolbar.menu.findItem(R.id.menu_send_message)) {
                    // Visible when at least one channel is allowed: with SMS false and message
                    // true, !(true && false) gives true; only when both are false does it give
                    // false.
                    isVisible = !(!data.isAllowedToSendMessage && !data.isAllowedToSendSms)
                }
            }
        }
        observe(viewModel.event) {
            when (it) {
                is AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsEvents.SendMessageOrSmsClicked -> {
                    sendSmsOrMessageDialog.show()
                }
                is AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsEvents.AcceptClickedAndValidated -> {
                    acceptDialog.show()
                }
                is AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsEvents.RejectClicked -> {
                    rejectDialog.show()
                }
                is AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsEvents.CloseSendSmsOrMessageBottomDialog -> {
                    sendSmsOrMessageDialog.dismiss()
                }
                is AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsEvents.CloseConfirmAcceptAlertDialog -> {
                    acceptDialog.dismiss()
                }
                is AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsEvents.CloseConfirmRejectAlertDialog -> {
                    rejectDialog.dismiss()
                }
                is AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsEvents.ConfirmAcceptClickedSuccess -> {
                    acceptDialog.dismiss()
                    Snackbar.make(viewBinding.acceptButton, getString(R.string.ShiftHandoverApproved), Snackbar.LENGTH_LONG).show()
                }
                is AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsEvents.ConfirmRejectClickedSuccess -> {
                    // The rejection snackbar is also anchored to acceptButton rather than
                    // rejectButton.
                    rejectDialog.dismiss()
                    Snackbar.make(viewBinding.acceptButton, getString(R.string.ShiftHandoverDeclined), Snackbar.LENGTH_LONG).show()
                }
            }
        }
        // stateLiveData carries a Boolean loading flag that switches the base fragment's progress
        // indicator.
        observe(viewModel.stateLiveData) { isLoading ->
            setProgressVisible(isLoading)
        }
    }

    companion object
}
