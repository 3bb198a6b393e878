/*
 * Shows one pending shift handover request, with its colleague, date, time and shift type, and
 * lets the user accept or reject it through confirmation dialogs or contact someone by SMS or
 * message. In initView every button, dialog button, toolbar menu item and retry button is wrapped
 * as a click flow, and all of them are handed to the view model in a single input object. The view
 * model answers through three live data streams: request data that redraws the card, events that
 * open or close dialogs and show snackbars, and a state that drives the progress indicator. The
 * fragment's arguments are passed back to the view model as its creation parameters.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.handover_view.view

import android.app.AlertDialog
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.setVisible
import org.koin.core.parameter.parametersOf
import planday.domain.shiftrequests.entities.EmployeeAwaitingApprovalEntity
import planday.feature_shift_requests.R
import planday.feature_shift_requests.databinding.FragmentPersonalHandoverRequestDetailsBinding
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel.PersonalHandoverRequestDetailsEvents
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel.PersonalHandoverRequestDetailsInput
import planday.feature_shift_requests.pending_approval.view.SendSmsOrMessageDialog
import reactivecircus.flowbinding.android.view.clicks

class PersonalHandoverRequestDetailsFragment :
    BaseFragmentViewModelArguments<FragmentPersonalHandoverRequestDetailsBinding, PersonalHandoverRequestDetailsViewModel>(
        layoutId = R.layout.fragment_personal_handover_request_details
    ) {

    /**
     * Assigned only in newInstance and read back through the delegate when the view model's
     * parameters are built.
     */
    private var employeeAwaitingApprovalEntity: EmployeeAwaitingApprovalEntity by FragmentArgumentDelegate()
    private var navigationPath: List<Any> by FragmentArgumentDelegate()

    override val toolbarConfiguration: ToolbarConfiguration
        get() = ToolbarConfiguration(
            title = PDString(R.string.ShiftHandoverApprove),
            navigationType = NavigationType.BACK,
            menuRes = R.menu.fragment_request_details,
        )

    /**
     * Evaluated on each access, so it always reflects the current arguments, passed as the entity
     * first and the navigation path second.
     */
    override val parameters get() = parametersOf(
        employeeAwaitingApprovalEntity,
        navigationPath
    )

    /**
     * These three are assigned in initView, and the event handlers in bindViewModel show and
     * dismiss them, so reaching those handlers first would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var sendSmsOrMessageDialog: SendSmsOrMessageDialog
    private lateinit var acceptDialog: AlertDialog
    private lateinit var rejectDialog: AlertDialog

    override fun initView(view: View) {
        // The retry button of this error view is one of the click sources passed to the view model
        // below.
        baseBinding.fullscreenErrorView.setErrorText(R.string.ShiftHandoverApproveError)

        sendSmsOrMessageDialog = SendSmsOrMessageDialog(requireContext())

        // Button clicks are observed as flows below, so the dialog listeners do nothing themselves
        acceptDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.AcceptHandover)
            .setMessage(R.string.DoYouWantToAcceptHandover)
            .setPositiveButton(R.string.Yes) { _, _ -> }
            .setNegativeButton(R.string.No) { _, _ -> }
            .create()
            .apply { create() }

        // Built the same way as the accept dialog. The extra create() call on the built dialog
        // sets up its views, so getButton below returns the real buttons and not null.
        rejectDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.RejectHandover)
            .setMessage(R.string.DoYouWantToRejectHandover)
            .setPositiveButton(R.string.Yes) { _, _ -> }
            .setNegativeButton(R.string.No) { _, _ -> }
            .create()
            .apply { create() }

        // The input holds ten click flows. The fragment gives them no meaning of its own, and the
        // view model turns them into the events handled in bindViewModel.
        val input = PersonalHandoverRequestDetailsInput(
            acceptClicks = viewBinding.acceptButton.clicks(),
            rejectClicks = viewBinding.rejectButton.clicks(),
            acceptPositiveClicks = acceptDialog.getButton(AlertDialog.BUTTON_POSITIVE).clicks(),
            acceptNegativeClicks = acceptDialog.getButton(AlertDialog.BUTTON_NEGATIVE).clicks(),
            rejectPositiveClicks = rejectDialog.getButton(AlertDialog.BUTTON_POSITIVE).clicks(),
            rejectNegativeClicks = rejectDialog.getButton(AlertDialog.BUTTON_NEGATIVE).clicks(),
            sendSmsButtonClicks = sendSmsOrMessageDialog.binding!!.smsLayout.clicks(),
            sendMessageButtonClicks = sendSmsOrMessageDialog.binding!!.messageLayout.clicks(),
            errorTryAgainClicks = baseBinding.fullscreenErrorView.viewBinding.errorButton.clicks(),
            sendMessageOrSmsButtonClicks = baseBinding.toolbar.menu.findItem(R.id.menu_send_message).clicks()
        )

        // Called only after all dialogs exist, since the input already holds flows taken from
        // their buttons.
        viewModel.init(input)
    }

    override fun bindViewModel() {
        // Every emission redraws the whole card. For an accepted, not rejected request, the accept
        // texts stay visible and both buttons are hidden. For a rejected one, the texts and the
        // buttons are all hidden. For a request in neither state, everything is shown.
        observe(viewModel.dataLiveData) { entity ->
            viewBinding.apply {
                colleagueName.text = entity.employeeName
                function.text = entity.sourceAndDepartmentName
                date.text = entity.dayOfMonth
                weekDay.text = entity.weekDay
                month.text = entity.month
                time.text = entity.timeSlot
                shiftType.text = entity.timeSheetTypeText.resolveIn(requireContext())
                // The colleague avatar is built from personalId with a first and last name, while
                // the user avatar below uses employeeId with fullPersonalName.
                colleagueAvatar.createAvatarBuilder()
                    .setEmployeeId(entity.personalId)
                    .setFirstName(entity.personalFirstName)
                    .setLastName(entity.personalLastName)
                    .build(requireContext())
                userAvatar.createAvatarBuilder()
                    .setEmployeeId(entity.employeeId)
                    .setFullName(entity.fullPersonalName)
                    .build(requireContext())
                userName.text = entity.fullPersonalName
                acceptHandoverText.text = entity.acceptOrAcceptedText.resolveIn(requireContext())
                elaborateText.text = entity.elaborateAcceptOrAcceptedText.resolveIn(requireContext())
                acceptHandoverText.setVisible(!entity.isRejected)
                elaborateText.setVisible(!entity.isRejected)
                // The accept and reject buttons stay visible only while the request is neither
                // accepted nor rejected, so a decided request offers no further action.
                rejectButton.setVisible(!entity.isAccepted && !entity.isRejected)
                acceptButton.setVisible(!entity.isAccepted && !entity.isRejected)
            }
            // When canSendMessage is false the menu item is hidden, so its click flow has nothing
            // to emit.
            baseBinding.toolbar.menu.findItem(R.id.menu_send_message).setVisible(entity.canSendMessage)
        }
        // Each event maps to one UI action. Opening and closing dialogs is left to the view model,
        // which reacts to the clicks passed in through the input.
        observe(viewModel.event) { event ->
            when (event) {
                is PersonalHandoverRequestDetailsEvents.SendMessageOrSmsClicked -> {
                    sendSmsOrMessageDialog.show()
                }
                is PersonalHandoverRequestDetailsEvents.AcceptClicked -> acceptDialog.show()
                is PersonalHandoverRequestDetailsEvents.RejectClicked -> rejectDialog.show()
                is PersonalHandoverRequestDetailsEvents.CloseSendSmsOrMessageBottomDialog ->
                    sendSmsOrMessageDialog.dismiss()
                is PersonalHandoverRequestDetailsEvents.CloseConfirmAcceptAlertDialog -> acceptDialog.dismiss()
                is PersonalHandoverRequestDetailsEvents.CloseConfirmRejectAlertDialog -> rejectDialog.dismiss()
                is PersonalHandoverRequestDetailsEvents.ConfirmAcceptClickedSuccess -> {
                    acceptDialog.dismiss()
                    // On success the confirmation dialog is closed first, then a long snackbar is
                    // anchored on the accept button view.
                    Snackbar.make(
                        viewBinding.acceptButton,
                        getString(R.string.ShiftHandoverApproved),
                        Snackbar.LENGTH_LONG
                    )
                        .show()
                }
                is PersonalHandoverRequestDetailsEvents.ConfirmRejectClickedSuccess -> {
                    rejectDialog.dismiss()
                    // The decline snackbar also uses the accept button as its anchor view.
                    Snackbar.make(
                        viewBinding.acceptButton,
                        getString(R.string.ShiftHandoverDeclined),
                        Snackbar.LENGTH_LONG
                    )
                        .show()
                }
            }
        }
        // The view model's state is forwarded to the base class's progress indicator.
        observe(viewModel.stateLiveData, ::setProgressVisible)
    }

    companion object {
        // The request to show and the path that led here, read back as the view model's parameters.
        fun newInstance(
            employeeAwaitingApprovalEntity: EmployeeAwaitingApprovalEntity,
            navigationPath: List<Any>,
        ) = PersonalHandoverRequestDetailsFragment().apply {
            // Both values are assigned inside apply, so the fragment holds them before the
            // framework creates its view.
            this.employeeAwaitingApprovalEntity = employeeAwaitingApprovalEntity
            this.navigationPath = navigationPath
        }
    }
}
