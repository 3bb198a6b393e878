/*
 * Shows a shift swap request that waits for an administrator's decision, and sends every user
 * action on the screen to the view model as flows. initView builds the three dialogs and turns
 * button clicks, switch toggles and text edits into flows. It hands all of them to viewModel.init
 * in one input object. bindViewModel then draws the view data, shows or dismisses dialogs and
 * snackbars on events, and toggles the progress indicator. The dialogs are lateinit fields that
 * updateUi and handleEvents also use, so both throw if they run before initView has assigned them.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.view

import planday.shared.shared.tracking.domain.entity.NavigationPath
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.setVisible
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import planday.domain.shiftrequests.entities.AdministratorAwaitingApprovalEntity
import planday.feature_shift_requests.R
import planday.feature_shift_requests.databinding.FragmentAdminSwapRequestDetailsBinding
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel.AdminSwapRequestDetailsViewData
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel.AdminSwapRequestDetailsViewModel
import planday.feature_shift_requests.pending_approval.admin_requests.view.AdminAcceptOrDeclineSwapOrHandoverDialog
import planday.feature_shift_requests.pending_approval.view.SendSmsOrMessageDialog
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.checkedChanges
import reactivecircus.flowbinding.android.widget.textChanges

/**
 * The layout resource passed to the base class must define every view that viewBinding reads
 * below, on both the original shift side and the swap side.
 */
class AdminSwapRequestDetailsFragment : BaseFragmentViewModelArguments<FragmentAdminSwapRequestDetailsBinding, AdminSwapRequestDetailsViewModel>(R.layout.fragment_admin_swap_request_details) {

    companion object {}

    /**
     * This dialog lets the user choose SMS or an in-app message, and it opens from the toolbar
     * menu item.
     */
    lateinit var sendSmsOrMessageDialog: SendSmsOrMessageDialog
    /**
     * The accept and reject confirmation dialogs are the same class. In initView the accept one
     * gets a final true argument and the reject one gets false.
     */
    lateinit var acceptDialog: AdminAcceptOrDeclineSwapOrHandoverDialog
    lateinit var rejectDialog: AdminAcceptOrDeclineSwapOrHandoverDialog

    /**
     * Read from the fragment arguments through the delegate, and passed on to the view model by
     * the parameters getter together with navigationPath.
     */
    internal var adminAwaitingApprovalEntity: AdministratorAwaitingApprovalEntity by FragmentArgumentDelegate()

    internal var navigationPath: List<NavigationPath> by FragmentArgumentDelegate()

    /**
     * A new configuration is built on each read. Its menu resource supplies the menu_send_message
     * item that initView and updateUi look up.
     */
    override val toolbarConfiguration: ToolbarConfiguration? get() {
        return ToolbarConfiguration(
            PDString(R.string.ShiftsSwapApprove),
            NavigationType.BACK,
            menuRes = R.menu.fragment_request_details,
        )
    }

    override fun initView(view: View) {
        baseBinding.fullscreenErrorView.setErrorText(R.string.ShiftSwapApproveError)
        // All three dialogs take requireContext(), so initView must run while the fragment is
        // attached to a context.
        sendSmsOrMessageDialog = SendSmsOrMessageDialog(requireContext())
        acceptDialog = AdminAcceptOrDeclineSwapOrHandoverDialog(requireContext(), true, true)
        rejectDialog = AdminAcceptOrDeclineSwapOrHandoverDialog(requireContext(), true, false)

        // These flows are handed over uncollected, so collecting them, and with that listening for
        // input, depends on the view model.
        val acceptButtonFlow = viewBinding.acceptButton.clicks()
        val rejectButtonFlow = viewBinding.rejectButton.clicks()
        val tryAgainButtonFlow = baseBinding.fullscreenErrorView.viewBinding.errorButton.clicks()
        // findItem needs the toolbar menu from toolbarConfiguration to be inflated already, and it
        // must contain menu_send_message.
        val sendMessageFlow = baseBinding.toolbar.menu.findItem(R.id.menu_send_message).clicks()
        val sendSmsFlow = sendSmsOrMessageDialog.binding.smsLayout.clicks()
        val sendMessageDialogFlow = sendSmsOrMessageDialog.binding.messageLayout.clicks()
        val approveConfirmDialogFlow = acceptDialog.binding.okButton.clicks()
        val approveConfirmCancelFlow = acceptDialog.binding.cancelButton.clicks()
        val declineConfirmDialogFlow = rejectDialog.binding.okButton.clicks()
        val declineConfirmCancelFlow = rejectDialog.binding.cancelButton.clicks()
        val acceptDialogSendMessageSwitch = acceptDialog.binding.switchMessage.checkedChanges()
        val acceptDialogSendSmsSwitch = acceptDialog.binding.switchSms.checkedChanges()
        val rejectDialogSendMessageSwitch = rejectDialog.binding.switchMessage.checkedChanges()
        val rejectDialogSendSmsSwitch = rejectDialog.binding.switchSms.checkedChanges()
        // Only the reject dialog's addMessage text is streamed. No text flow is passed from the
        // accept dialog.
        val messageTextFiled = rejectDialog.binding.addMessage.textChanges()

        // Every input reaches the view model at once. The view model alone decides which events
        // follow, for example whether an accept click becomes AcceptClickedAndValidated.
        viewModel.init(
            AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsInput(
                acceptClicks = acceptButtonFlow,
                rejectClicks = rejectButtonFlow,
                acceptPositiveClicks = approveConfirmDialogFlow,
                acceptNegativeClicks = approveConfirmCancelFlow,
                rejectPositiveClicks = declineConfirmDialogFlow,
                rejectNegativeClicks = declineConfirmCancelFlow,
                sendSmsButtonClicks = sendSmsFlow,
                sendMessageButtonClicks = sendMessageDialogFlow,
                errorTryAgainClicks = tryAgainButtonFlow,
                sendMessageOrSmsButtonClicks = sendMessageFlow,
                rejectSwapMessageTextFlow = messageTextFiled,
                acceptDialogSendMessageSwitchClicks = acceptDialogSendMessageSwitch,
                acceptDialogSendSmsSwitchClicks = acceptDialogSendSmsSwitch,
                rejectDialogSendMessageSwitchClicks = rejectDialogSendMessageSwitch,
                rejectDialogSendSmsSwitchClicks = rejectDialogSendSmsSwitch,
            )
        )
    }

    override fun bindViewModel() {
        // Three streams drive the screen: view data goes to updateUi, one-off events go to
        // handleEvents and the progress state goes to showLinearProgressIndicator.
        observe(viewModel.dataLiveData, this::updateUi)
        observe(viewModel.event, this::handleEvents)
        observe(viewModel.stateLiveData, this::showLinearProgressIndicator)
    }

    override val parameters: ParametersHolder get() {
        // Koin passes these values to the view model's definition, in this order: the request
        // entity first, then the navigation path.
        return parametersOf(adminAwaitingApprovalEntity, navigationPath,)
    }

    /**
     * Fills both shift cards, both avatars and the visibility of the controls from one view data
     * object. Because the dialog bindings are changed here too, a dialog's switches reflect the
     * latest data each time it opens.
     */
    private fun updateUi(data: AdminSwapRequestDetailsViewData) {
        with(viewBinding) {
            colleagueName.text = data.employeeName
            function.text = data.sourceAndDepartmentName
            date.text = data.dayOfMonth
            weekDay.text = data.weekDay
            month.text = data.month
            time.text = data.timeSlot
            // The shift type arrives as a string wrapper rather than plain text, so it is resolved
            // against the current context.
            shiftType.text = data.timeSheetTypeText.resolveIn(requireContext())

            // The avatar is built from the employee id and full name. The recipient avatar below
            // is built the same way from the recipient's values.
            colleagueAvatar.createAvatarBuilder().apply {
                setEmployeeId(data.employeeId)
                setFullName(data.employeeName)
            }.build(requireContext())

            swapDetailsFunction.text = data.sourceAndDepartmentNameSwap
            swapDetailsDate.text = data.dayOfMonthSwap
            swapDetailsWeekDay.text = data.weekDaySwap
            swapDetailsMonth.text = data.monthSwap
            swapDetailsTime.text = data.timeSlotSwap
            swapDetailsShiftType.text = data.timeSheetTypeTextSwap.resolveIn(requireContext())

            recipientAvatar.createAvatarBuilder().apply {
                setEmployeeId(data.recipientId)
                setFullName(data.recipientName)
            }.build(requireContext())
            recipientName.text = data.recipientName

            // All four decision controls share the isHandled flag. Once a request is handled
            // (isHandled true), the prompt texts and both buttons are hidden, so no new decision
            // can be started from this screen.
            acceptSwapText.setVisible(visible = data.isHandled.not())
            elaborateText.setVisible(visible = data.isHandled.not())
            rejectButton.setVisible(visible = data.isHandled.not())
            acceptButton.setVisible(visible = data.isHandled.not())

            // The SMS switch and its label are shown or hidden together in both dialogs, and the
            // message switch below follows isAllowedToSendMessage in the same way.
            acceptDialog.binding.switchSms.setVisible(visible = data.isAllowedToSendSms)
            acceptDialog.binding.sendAsSms.setVisible(visible = data.isAllowedToSendSms)

            rejectDialog.binding.switchSms.setVisible(visible = data.isAllowedToSendSms)
            rejectDialog.binding.sendAsSms.setVisible(visible = data.isAllowedToSendSms)

            acceptDialog.binding.switchMessage.setVisible(visible = data.isAllowedToSendMessage)
            acceptDialog.binding.sendAsMessage.setVisible(visible = data.isAllowedToSendMessage)

            rejectDialog.binding.switchMessage.setVisible(visible = data.isAllowedToSendMessage)
            rejectDialog.binding.sendAsMessage.setVisible(visible = data.isAllowedToSendMessage)

            // The menu item shows when either channel is allowed. For example, SMS false and
            // message true still shows it, and only both false hides it.
            baseBinding.toolbar.menu.findItem(R.id.menu_send_message)
                .setVisible(data.isAllowedToSendSms || data.isAllowedToSendMessage)
        }
    }

    /**
     * when is used as a statement with no else branch, so any BaseEvent not listed here does
     * nothing on this screen.
     */
    private fun handleEvents(event: BaseEvent) {
        when (event) {
            is AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.SendMessageOrSmsClicked -> {
                sendSmsOrMessageDialog.show()
            }
            is AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.AcceptClickedAndValidated -> {
                acceptDialog.show()
            }
            is AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.RejectClicked -> {
                rejectDialog.show()
            }
            is AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.CloseSendSmsOrMessageBottomDialog -> {
                sendSmsOrMessageDialog.dismiss()
            }
            is AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.CloseConfirmAcceptAlertDialog -> {
                acceptDialog.dismiss()
            }
            is AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.CloseConfirmRejectAlertDialog -> {
                rejectDialog.dismiss()
            }
            is AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.ConfirmAcceptClickedSuccess -> {
                // The confirmation dialog is dismissed before the snackbar appears. The snackbar
                // is attached through acceptButton, even when that button is hidden after
                // handling.
                acceptDialog.dismiss()
                Snackbar.make(
                    viewBinding.acceptButton,
                    getString(R.string.ShiftSwapApproved),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            is AdminSwapRequestDetailsViewModel.AdminSwapRequestDetailsEvents.ConfirmRejectClickedSuccess -> {
                // The decline result reuses acceptButton as the snackbar's anchor view, just like
                // the approve case.
                rejectDialog.dismiss()
                Snackbar.make(
                    viewBinding.acceptButton,
                    getString(R.string.ShiftSwapDeclined),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun showLinearProgressIndicator(isInProgress: Boolean) {
        // The base class's progress indicator follows the view model's state stream directly: true
        // shows it and false hides it.
        setProgressVisible(visible = isInProgress)
    }
}
