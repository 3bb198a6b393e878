/*
 * Shows one pending shift swap request involving the current user, and lets them accept it, reject
 * it, or contact the colleague by SMS or message. The fragment builds its dialogs and then passes
 * every click source to the view model as a flow inside PersonalSwapRequestDetailsInput. The view
 * model answers with view data, one-off events and a loading flag, which the fragment renders. The
 * request entity and navigation path are stored through argument delegates and read back as the
 * view model's parameters. The dialog fields are filled in initView, so they must exist before any
 * event that shows or dismisses them arrives.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.swap_view.view

import android.app.AlertDialog
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import planday.shared.shared.tracking.domain.entity.NavigationPath
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.setVisible
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import planday.domain.shiftrequests.entities.EmployeeAwaitingApprovalEntity
import planday.feature_shift_requests.R
import planday.feature_shift_requests.databinding.FragmentPersonalSwapRequestDetailsBinding
import planday.feature_shift_requests.pending_approval.personal_requests.swap_view.viewmodel.PersonalSwapRequestDetailsViewData
import planday.feature_shift_requests.pending_approval.personal_requests.swap_view.viewmodel.PersonalSwapRequestDetailsViewModel
import planday.feature_shift_requests.pending_approval.personal_requests.swap_view.viewmodel.PersonalSwapRequestDetailsViewModel.PersonalSwapRequestDetailsEvents
import planday.feature_shift_requests.pending_approval.personal_requests.swap_view.viewmodel.PersonalSwapRequestDetailsViewModel.PersonalSwapRequestDetailsInput
import planday.feature_shift_requests.pending_approval.view.SendSmsOrMessageDialog
import reactivecircus.flowbinding.android.view.clicks

/**
 * A detail screen whose logic lives in the view model: the fragment only wires clicks in and
 * renders what comes out.
 */
class PersonalSwapRequestDetailsFragment : BaseFragmentViewModelArguments<FragmentPersonalSwapRequestDetailsBinding, PersonalSwapRequestDetailsViewModel>(
    R.layout.fragment_personal_swap_request_details
) {

    companion object {
        // The request to show and the path that led here, read back as the view model's parameters.
        fun newInstance(
            employeeAwaitingApprovalEntity: EmployeeAwaitingApprovalEntity,
            navigationPath: List<NavigationPath>,
        ) = PersonalSwapRequestDetailsFragment().apply {
            this.employeeAwaitingApprovalEntity = employeeAwaitingApprovalEntity
            // The argument delegate is typed as MutableList, so the caller's read-only list is
            // copied into a mutable one.
            this.navigationPath = navigationPath.toMutableList()
        }
    }

    private var employeeAwaitingApprovalEntity by FragmentArgumentDelegate<EmployeeAwaitingApprovalEntity>()
    private var navigationPath by FragmentArgumentDelegate<MutableList<NavigationPath>>()

    /**
     * These lateinit fields are assigned in initView; handleEvents reads them, so an event
     * delivered before initView would throw.
     */
    private lateinit var sendSmsOrMessageDialog: SendSmsOrMessageDialog
    private lateinit var acceptDialog: AlertDialog
    private lateinit var rejectDialog: AlertDialog

    /**
     * The entity comes first and the path second, and the view model's definition receives them in
     * this order.
     */
    override val parameters: ParametersHolder
        get() = parametersOf(employeeAwaitingApprovalEntity, navigationPath)

    /**
     * The menu resource holds the send message item that updateUi shows or hides.
     */
    override val toolbarConfiguration: ToolbarConfiguration
        get() = ToolbarConfiguration(
            PDString(R.string.ShiftsSwapApprove),
            NavigationType.BACK,
            menuRes = R.menu.fragment_request_details
        )

    override fun initView(view: View) {
        baseBinding.fullscreenErrorView.setErrorText(R.string.ShiftSwapApproveError)
        // Its binding is dereferenced with !! further down, so the dialog must have inflated its
        // layout by the end of its constructor.
        sendSmsOrMessageDialog = SendSmsOrMessageDialog(requireContext())
        // Dialogs are created up front so their buttons exist for click observation
        acceptDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.AcceptTrade)
            .setMessage(R.string.DoYouWantToAcceptSwap)
            .setPositiveButton(R.string.Yes) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(R.string.No) { dialog, _ -> dialog.dismiss() }
            .create()
            .apply { create() }

        // Built the same way as the accept dialog, so both Yes and No close it before the view
        // model reacts to the click.
        rejectDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.RejectTrade)
            .setMessage(R.string.DoYouWantToRejectSwap)
            .setPositiveButton(R.string.Yes) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(R.string.No) { dialog, _ -> dialog.dismiss() }
            .create()
            .apply { create() }

        // getButton returns null until a dialog's own create() has run, which is why it is called
        // on both dialogs above. Each Yes or No button both dismisses its dialog and emits into
        // the matching flow.
        viewModel.init(
            PersonalSwapRequestDetailsInput(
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
        )
    }

    /**
     * Data, events and loading state come in as three separate streams, so a redraw never replays
     * a dialog or snackbar.
     */
    override fun bindViewModel() {
        observe(viewModel.dataLiveData, this::updateUi)
        observe(viewModel.event, this::handleEvents)
        observe(viewModel.stateLiveData, this::showLinearProgressIndicator)
    }

    /**
     * Example: if isAccepted is true and isRejected is false, both buttons are hidden and the
     * accepted texts stay visible. If isRejected is true, both texts and both buttons are hidden.
     * If both are false, everything is shown.
     */
    private fun updateUi(data: PersonalSwapRequestDetailsViewData) {
        with(viewBinding) {
            colleagueName.text = data.employeeName
            function.text = data.sourceAndDepartmentName
            date.text = data.dayOfMonth
            weekDay.text = data.weekDay
            month.text = data.month
            time.text = data.timeSlot
            shiftType.text = data.timeSheetTypeText.resolveIn(requireContext())
            // The current user's avatar is built from an id plus first and last name, and the
            // colleague's from an id plus a single full name.
            userAvatar.createAvatarBuilder().apply {
                setEmployeeId(data.personalId)
                setFirstName(data.personalFirstName)
                setLastName(data.personalLastName)
            }.build(requireContext())
            swapFunction.text = data.sourceAndDepartmentNameSwap
            swapDate.text = data.dayOfMonthSwap
            swapWeekDay.text = data.weekDaySwap
            swapMonth.text = data.monthSwap
            swapTime.text = data.timeSlotSwap
            swapShiftType.text = data.timeSheetTypeTextSwap.resolveIn(requireContext())
            val fullPersonalName = data.fullPersonalName
            colleagueAvatar.createAvatarBuilder().apply {
                setEmployeeId(data.employeeId)
                setFullName(data.employeeName)
            }.build(requireContext())
            userName.text = fullPersonalName
            acceptSwapText.text = data.acceptOrAcceptedText.resolveIn(requireContext())
            elaborateText.text = data.elaborateAcceptOrAcceptedText.resolveIn(requireContext())
            acceptSwapText.setVisible(!data.isRejected)
            elaborateText.setVisible(!data.isRejected)
            rejectButton.setVisible(!(data.isAccepted || data.isRejected))
            acceptButton.setVisible(!(data.isAccepted || data.isRejected))

            // Only the item's visibility changes; its click flow was registered in initView
            // whatever canSendMessage holds.
            baseBinding.toolbar.menu.findItem(R.id.menu_send_message).setVisible(data.canSendMessage)
        }
    }

    /**
     * This when is a statement, so any other BaseEvent subtype is silently ignored.
     */
    private fun handleEvents(event: BaseEvent) {
        when (event) {
            is PersonalSwapRequestDetailsEvents.SendMessageOrSmsClicked -> sendSmsOrMessageDialog.show()
            is PersonalSwapRequestDetailsEvents.AcceptClicked -> acceptDialog.show()
            is PersonalSwapRequestDetailsEvents.RejectClicked -> rejectDialog.show()
            is PersonalSwapRequestDetailsEvents.CloseSendSmsOrMessageBottomDialog -> sendSmsOrMessageDialog.dismiss()
            is PersonalSwapRequestDetailsEvents.CloseConfirmAcceptAlertDialog -> acceptDialog.dismiss()
            is PersonalSwapRequestDetailsEvents.CloseConfirmRejectAlertDialog -> rejectDialog.dismiss()
            is PersonalSwapRequestDetailsEvents.ConfirmAcceptClickedSuccess -> {
                // The dialog has usually closed itself already through its button listener;
                // dismissing an already dismissed dialog has no effect.
                acceptDialog.dismiss()
                // The accept button is passed only so Snackbar can find a parent layout to attach
                // to.
                Snackbar.make(
                    viewBinding.acceptButton,
                    getString(R.string.ShiftSwapApproved),
                    Snackbar.LENGTH_LONG,
                )
                    .show()
            }
            is PersonalSwapRequestDetailsEvents.ConfirmRejectClickedSuccess -> {
                // The reject dialog gets the same treatment as the accept dialog, and its snackbar
                // uses the same accept button anchor.
                rejectDialog.dismiss()
                Snackbar.make(
                    viewBinding.acceptButton,
                    getString(R.string.ShiftSwapDeclined),
                    Snackbar.LENGTH_LONG,
                )
                    .show()
            }
        }
    }

    /**
     * Forwards the loading flag to the base class's progress indicator.
     */
    private fun showLinearProgressIndicator(showLoading: Boolean) {
        setProgressVisible(showLoading)
    }
}
