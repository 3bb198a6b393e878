package planday.features.punchclockapproval.details.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy
import com.dorvofen.ui.base.fragment.EventResult
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.viewbinding.viewBinding
import com.dorvofen.ui.custom.CustomOutline
import com.dorvofen.ui.custom.loading.PDProgressDialog
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.setDimmed
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.features.breakeditor.PunchClockEditorCallback
import planday.features.employeegroupselector.view.EmployeeGroupSelectorFragment
import planday.features.employeegroupselector.view.EmployeeGroupSelectorFragmentDelegate
import planday.features.punchclockapproval.R
import planday.features.punchclockapproval.databinding.FragmentPunchclockApprovalDetailsBinding
import planday.features.punchclockapproval.details.viewmodel.PunchclockApprovalDetailsViewModel
import planday.features.punchclockapproval.details.viewmodel.data.PunchclockApprovalDetailsViewData
import planday.features.shifttypeselector.view.ShiftTypeSelectorCallback
import planday.features.shifttypeselector.view.ShiftTypeSelectorData
import planday.features.shifttypeselector.view.ShiftTypeSelectorFragment
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData
import planday.repository.approveshifts.network.model.PunchClockBreak
import planday.repository.schedulingpeople.network.model.EmployeeGroup

class PunchclockApprovalDetailsFragment : BaseFragmentLegacy(R.layout.fragment_punchclock_approval_details),
    EmployeeGroupSelectorFragmentDelegate, ShiftTypeSelectorCallback, PunchClockEditorCallback {

    private var item: PunchClockApprovalAwaitingData? by FragmentArgumentDelegate()
    private var navigationPath: List<String>? by FragmentArgumentDelegate()
    val binding by viewBinding(FragmentPunchclockApprovalDetailsBinding::bind)
    /**
     * The view model is built from the fragment arguments, and both values may be null when an
     * argument was never set.
     */
    val viewModel: PunchclockApprovalDetailsViewModel by viewModel { parametersOf(item, navigationPath) }
    lateinit var progressDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // This runs before any view exists. The viewData observer added in onViewCreated still
            // receives this value once it attaches, so the first render needs no extra trigger.
            viewData.value = PunchclockApprovalDetailsViewData.create(awaitingData, basicInfoProvider.getSingletonInstance().timeFormat)
            validateBreaks()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            statusEvents.observe(viewLifecycleOwner) { handleStatusEvents(it) }
            breakValidationEvents.observe(viewLifecycleOwner) { handleBreakValidationsEvents(it) }

            dataEvents().observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandled()?.let { eventResult ->
                    when (eventResult.result) {
                        // Only ERROR results show anything. A null message shows nothing, and a
                        // message of any type other than String or PDString falls back to the
                        // generic error text.
                        EventResult.ERROR -> {
                            when (val message = eventResult.message) {
                                null -> {}
                                is String -> ViewUtils.showActivitySnackBar(
                                    requireActivity(),
                                    message,
                                    SnackBarMessageType.ERROR
                                )
                                is PDString -> ViewUtils.showActivitySnackBar(
                                    requireActivity(),
                                    message.resolveIn(context),
                                    SnackBarMessageType.ERROR
                                )
                                else -> ViewUtils.showActivitySnackBarRes(
                                    requireActivity(),
                                    R.string.GeneralErrorDetails,
                                    SnackBarMessageType.ERROR
                                )
                            }
                        }
                    }
                }
            }

            loadingState.observe(viewLifecycleOwner) { handleLoading(it) }
            viewData.observe(
                viewLifecycleOwner,
                this@PunchclockApprovalDetailsFragment::setupContent
            )
            uiEvents.observe(
                viewLifecycleOwner,
                this@PunchclockApprovalDetailsFragment::handleUiEvents
            )
        }
    }

    override fun initViews() {}

    override fun getSubtitle(): String? = null

    override fun loadData() {}

    private fun handleUiEvents(event: PunchclockApprovalDetailsViewModel.Events) {
        when (event) {
            is PunchclockApprovalDetailsViewModel.Events.PopBackStack -> requireActivity().onBackPressed()
            is PunchclockApprovalDetailsViewModel.Events.ShowEmployeeGroupSelector -> navigateToEmployeeGroupSelector(
                event.viewData
            )
            is PunchclockApprovalDetailsViewModel.Events.ShowShiftTypeSelector -> navigateToShiftTypeSelector(
                event.viewData
            )
        }
    }

    private fun handleStatusEvents(event: PunchclockApprovalDetailsViewModel.Events) {
        when (event) {
            is PunchclockApprovalDetailsViewModel.Events.EnableApproveButton -> updateApproveButton(event.enable, event.fromBreakValidationEvent)
        }
    }

    private fun handleBreakValidationsEvents(event: PunchclockApprovalDetailsViewModel.Events) {
        when (event) {
            is PunchclockApprovalDetailsViewModel.Events.CheckPunchClockBreaksForErrors -> checkPunchClockBreaksForErrors(event.approveButtonEnabled)
        }
    }

    private fun handleLoading(punchclockApprovalDetailsViewData: PunchclockApprovalDetailsViewData?) {
        // A null viewData or a null isLoading leaves the dialog as it is.
        punchclockApprovalDetailsViewData?.isLoading?.let { isLoading ->
            if (isLoading) progressDialog.show() else progressDialog.dismiss()
        }
    }

    private fun setupContent(punchclockApprovalDetailsViewData: PunchclockApprovalDetailsViewData?) {

        // This asks the parents not to take over touches from the breaks container. It is repeated
        // on every content update.
        binding.punchClockBreaksContainer.requestDisallowInterceptTouchEvent(true)

        // The divider and breaks list appear only with at least one break. Null breaks count as
        // zero.
        val showDivider = (punchclockApprovalDetailsViewData?.awaitingData?.breaks?.size ?: 0) > 0

        binding.apply {
            employeeGroupName.text = punchclockApprovalDetailsViewData?.awaitingData?.employeeGroup?.groupName
            scheduledTime.text = punchclockApprovalDetailsViewData?.scheduledTimeText
            punchClockTime.text = punchclockApprovalDetailsViewData?.punchClockTimeText
            approvedTime.text = punchclockApprovalDetailsViewData?.approvedTimeText
            // A missing shift type shows the "none" text instead of an empty field.
            shiftTypeName.text = punchclockApprovalDetailsViewData?.awaitingData
                ?.scheduleShiftType?.shiftType?.name
                ?: getString(R.string.PCA_Details_ClosestScheduledShift_None)
            breakTimeMultiple.text = punchclockApprovalDetailsViewData?.breakTime
            breakDivider.isVisible = showDivider
            punchClockBreaksContainer.isVisible = showDivider
            punchClockBreaksContainer.punchclockApprovalDetailsViewData = punchclockApprovalDetailsViewData
        }
    }

    override fun setupListeners(view: View) {

        // progressDialog is only created when an activity is attached. handleLoading relies on
        // this having run first, since the property is lateinit.
        activity?.let { activity ->
            progressDialog = PDProgressDialog.createProgressDialog(activity)

            // The root view must be focusable and focused to get key events. Returning false
            // leaves the back key unconsumed, so normal back handling still runs after the view
            // model is told. Only ACTION_UP is forwarded, so one press reaches backKeyPressed
            // once.
            this.view?.isFocusableInTouchMode = true
            this.view?.requestFocus()
            this.view?.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    viewModel.backKeyPressed()
                }
                false
            }

            binding.apply {
                employeeGroup.setOnClickListener { viewModel.showEmployeeGroupSelector.call() }
                shiftType.setOnClickListener { viewModel.showShiftTypeSelector.call() }
                breakTimeMultiple.setOnClickListener { viewModel.showPunchClockEditor.call() }
                approvedTime.setOnClickListener { viewModel.showPunchVariance.call() }
                breakSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.breakSwitchToggled(isChecked) }
                pcaDetailsApproveButton.setOnClickListener { viewModel.approve() }
            }
        }
    }

    /**
     * The dimmed look and the enabled state follow separate flags, so a button can be enabled
     * while dimmed, or the reverse.
     */
    fun updateApproveButton(isApproveButtonEnabled: Boolean, isBreaksValid: Boolean) {
        binding.pcaDetailsApproveButton.setDimmed(isBreaksValid)
        binding.pcaDetailsApproveButton.isEnabled = isApproveButtonEnabled
    }

    private fun checkPunchClockBreaksForErrors(isApproveButtonEnabled: Boolean) {
        binding.pcaDetailsApproveButton.setDimmed(isApproveButtonEnabled)
    }

    override fun setupToolbar(view: View) {
        binding.apply {
            toolbar.outlineProvider = CustomOutline()

            toolbar.setNavigationOnClickListener { viewModel.backKeyPressed() }
        }
    }

    private fun navigateToEmployeeGroupSelector(employeeGroupSelectorData: EmployeeGroupSelectorFragment.EmployeeGroupSelectorData) {
        parentFragmentManager.beginTransaction()
            .addToBackStack(EmployeeGroupSelectorFragment.TAG)
            .add(R.id.punchClockApprovalDetails, EmployeeGroupSelectorFragment.getInstance(), EmployeeGroupSelectorFragment.TAG)
            .commit()

        // This forces the add to happen now. Without it, findFragmentByTag below would return null
        // and the cast would throw.
        parentFragmentManager.executePendingTransactions()

        val employeeGroupSelectorFragment =
            parentFragmentManager.findFragmentByTag(EmployeeGroupSelectorFragment.TAG) as EmployeeGroupSelectorFragment
        // init is only called once the selector is attached. The picked group comes back through
        // onEmployeeGroupSelected.
        employeeGroupSelectorFragment.init(employeeGroupSelectorData, ::onEmployeeGroupSelected)
    }

    override fun onEmployeeGroupSelected(employeeGroup: EmployeeGroup) = viewModel.changeEmployeeGroup(employeeGroup)

    private fun navigateToShiftTypeSelector(shiftTypeSelectorData: ShiftTypeSelectorData) {
        parentFragmentManager.beginTransaction()
            .addToBackStack(ShiftTypeSelectorFragment.TAG)
            .add(R.id.punchClockApprovalDetails, ShiftTypeSelectorFragment.getInstance(), ShiftTypeSelectorFragment.TAG)
            .commit()

        // As with the employee group selector, the transaction must run before the lookup, or the
        // cast would fail on null.
        parentFragmentManager.executePendingTransactions()

        val shiftTypeSelectorFragment = parentFragmentManager.findFragmentByTag(ShiftTypeSelectorFragment.TAG) as ShiftTypeSelectorFragment

        shiftTypeSelectorFragment.init(shiftTypeSelectorData, this)
    }

    override fun onShiftTypeSelected(shiftType: ScheduleShiftType?) = viewModel.changeShiftType(shiftType)

    override fun onBreaksChanged(totalBreakDuration: Int, punchClockBreaks: List<PunchClockBreak>, approveButtonEnabled: Boolean) {
        viewModel.apply {
            editedData.totalBreakDuration = totalBreakDuration
            editedData.punchClockBreaks = punchClockBreaks
            // The screen is rebuilt from editedData, not awaitingData, so the break edits just
            // written show up.
            viewData.value = PunchclockApprovalDetailsViewData.create(editedData,
                basicInfoProvider.getSingletonInstance().timeFormat)

            // postValue delivers later on the main thread, so the breaks check always runs after
            // the viewData update above.
            breakValidationEvents.postValue(PunchclockApprovalDetailsViewModel.Events.CheckPunchClockBreaksForErrors(approveButtonEnabled))
        }
    }

    companion object
}
