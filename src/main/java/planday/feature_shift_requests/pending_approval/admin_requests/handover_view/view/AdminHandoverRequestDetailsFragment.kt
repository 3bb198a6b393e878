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

    override val toolbarConfiguration
        get() = ToolbarConfiguration(
                toolbarTitle = PDString(R.string.ShiftHandoverApprove),
                menuTitle = R.menu.fragment_request_details,
                navigationType = NavigationType.BACK
        )

    /**
     * Each delegate reads its value from the fragment arguments. The type given here must match
     * what was stored under that argument.
     */
    private val adminAwaitingApprovalEntityDelegate = FragmentArgumentDelegate<AdministratorAwaitingApprovalEntity>()
    private val navigationPathDelegate = FragmentArgumentDelegate<List<*>>()

    internal val adminAwaitingApprovalEntity by adminAwaitingApprovalEntityDelegate
    internal val navigationPath by navigationPathDelegate

    // Parameters init
    override val parameters: ParametersHolder get() = parametersOf(adminAwaitingApprovalEntity, navigationPath)
    /**
     * These are assigned in initView and used by the observers in bindViewModel. Any access before
     * initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var sendSmsOrMessageDialog: SendSmsOrMessageDialog
    private lateinit var acceptDialog: AdminAcceptOrDeclineSwapOrHandoverDialog
    private lateinit var rejectDialog: AdminAcceptOrDeclineSwapOrHandoverDialog

    override fun initView(view: View) {
        // Sets the text once here, before any retry click can reach the view model.
        baseBinding.fullscreenErrorView.setErrorText(R.string.ShiftHandoverApproveError)
        sendSmsOrMessageDialog = SendSmsOrMessageDialog(requireContext())
        acceptDialog = AdminAcceptOrDeclineSwapOrHandoverDialog(requireContext(),
                isSwap = false,
                isAccept = true
        )
        rejectDialog = AdminAcceptOrDeclineSwapOrHandoverDialog(requireContext(),
                isSwap = false,
                isAccept = false
        )

        // Several of these flows come from the dialogs' own bindings, so the dialogs must be built
        // first. Replacing a dialog later would leave the view model listening to the old
        // instance's views.
        val input = AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsInput(
                acceptHandoverClicked = viewBinding.itemAdminHandoverRequestDetailsAcceptButton.clicks(),
                rejectHandoverClicked = viewBinding.itemAdminHandoverRequestDetailsRejectButton.clicks(),
                closeConfirmAcceptAlertDialog = acceptDialog.viewBinding.dialogAdminConfirmOk.clicks(),
                closeConfirmRejectAlertDialog = acceptDialog.viewBinding.dialogAdminConfirmCancel.clicks(),
                cancelConfirmAcceptAlertDialog = rejectDialog.viewBinding.dialogAdminConfirmOk.clicks(),
                cancelConfirmRejectAlertDialog = rejectDialog.viewBinding.dialogAdminConfirmCancel.clicks(),
                closeSendSmsM = sendSmsOrMessageDialog.binding.viewSendMessageOrSmsBottomSheetSmsLayout.clicks(),
                closeSendMessageOrSmsBottomDialog = sendSmsOrMessageDialog.binding.viewSendMessageOrSmsBottomSheetMessageLayout.clicks(),
                tryAgainClick = baseBinding.fullscreenErrorView.viewBinding.errorButton.clicks(),
                sendMessageOrSmsButtonClick = baseBinding.toolbar.menu.findItem(R.id.menu_send_message).clicks(),
                rejectHandoverMessageTextFlow = rejectDialog.viewBinding.dialogAdminConfirmAddMessage.textChanges(),
                sendMessageSwitchClickAccept = acceptDialog.viewBinding.dialogAdminConfirmSwitchMessage.checkedChanges(),
                sendSmsSwitchClickAccept = acceptDialog.viewBinding.dialogAdminConfirmSwitchSms.checkedChanges(),
                sendMessageSwitchClickReject = rejectDialog.viewBinding.dialogAdminConfirmSwitchMessage.checkedChanges(),
                sendSmsSwitchClickReject = rejectDialog.viewBinding.dialogAdminConfirmSwitchSms.checkedChanges()
        )
        // Init receives every flow in one input, so every view it reads must already exist at this
        // point.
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
                // The shift type text is held unresolved and turned into a string with the current
                // context.
                shiftType.text = data.timeSheetTypeText.resolveIn(requireContext())
                // The builder must have both id and name set before build draws the avatar.
                colleagueAvatar.builder().also { builder ->
                    builder.employeeId = data.employeeId
                    builder.fullName = data.employeeName
                }.build(viewBinding.context)

                recipientAvatar.builder().also { builder ->
                    builder.employeeId = data.recipientId
                    builder.fullName = data.recipientName
                }.build(viewBinding.context)
                recipientName.text = data.recipientName

                // These controls are set again on every emission, so a handled request hides
                // accept and reject, and they come back if a later emission is not handled.
                itemAdminHandoverRequestDetailsAcceptHandoverText.setVisible(!data.isHandled)
                itemAdminHandoverRequestDetailsElaborateText.setVisible(!data.isHandled)
                itemAdminHandoverRequestDetailsRejectButton.setVisible(!data.isHandled)
                itemAdminHandoverRequestDetailsAcceptButton.setVisible(!data.isHandled)

                //hide/display send sms/message switch in dialogs
                acceptDialog.viewBinding.dialogAdminConfirmSwitchSms.setVisible(data.isAllowedToSendSms)
                acceptDialog.viewBinding.dialogAdminConfirmSendAsSms.setVisible(data.isAllowedToSendSms)
                rejectDialog.viewBinding.dialogAdminConfirmSwitchSms.setVisible(data.isAllowedToSendSms)
                rejectDialog.viewBinding.dialogAdminConfirmSendAsSms.setVisible(data.isAllowedToSendSms)

                // Message options follow the same rule as SMS, on both dialogs.
                acceptDialog.viewBinding.dialogAdminConfirmSwitchMessage.setVisible(data.isAllowedToSendMessage)
                acceptDialog.viewBinding.dialogAdminConfirmSendAsMessage.setVisible(data.isAllowedToSendMessage)
                rejectDialog.viewBinding.dialogAdminConfirmSwitchMessage.setVisible(data.isAllowedToSendMessage)
                rejectDialog.viewBinding.dialogAdminConfirmSendAsMessage.setVisible(data.isAllowedToSendMessage)

                // The send item comes from the menu inflated for menuTitle in the toolbar
                // configuration. It is looked up on each emission rather than cached.
                with(baseBinding.toolbar.menu.findItem(R.id.menu_send_message)) {
                    // Shows the send item when at least one channel is allowed, and hides it only
                    // when both message and SMS are off.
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
                    // The dialog is dismissed before the confirmation is shown, so the Snackbar
                    // does not appear behind an open dialog.
                    acceptDialog.dismiss()
                    Snackbar.make(viewBinding.itemAdminHandoverRequestDetailsAcceptButton, getString(R.string.ShiftHandoverApproved), Snackbar.LENGTH_LONG).show()
                }
                is AdminHandoverRequestDetailsViewModel.AdminHandoverRequestDetailsEvents.ConfirmRejectClickedSuccess -> {
                    rejectDialog.dismiss()
                    Snackbar.make(viewBinding.itemAdminHandoverRequestDetailsAcceptButton, getString(R.string.ShiftHandoverDeclined), Snackbar.LENGTH_LONG).show()
                }
            }
        }
        // The state is a plain loading flag that drives the linear progress indicator.
        observe(viewModel.stateLiveData) { isLoading ->
            setProgressVisible(isLoading)
        }
    }

    companion object
}
