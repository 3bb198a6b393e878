/*
 * Shows one punch-clock entry awaiting approval and lets the user change its employee group, shift
 * type and breaks, and approve it. The entry and navigation path come from the fragment's
 * arguments and are handed to a Koin view model. onCreate seeds the view model's viewData before
 * any view exists, and onViewCreated then observes viewData, loading, uiEvents, dataEvents and
 * breakValidationEvents. Clicks write events into uiEvents, and handleUiEvents opens selector
 * fragments over this one. Those selectors report back through the three callback interfaces,
 * which update the view model's editedData and viewData. progressDialog is created in
 * setupListeners and must exist before loading first emits a Boolean.
 */
package planday.features.punchclockapproval.details.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.dorvofen.biz.enums.TimeFormat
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
import planday.features.breakeditor.list.view.BreaksListFragment
import planday.features.employeegroupselector.view.EmployeeGroupSelectorFragment
import planday.features.employeegroupselector.view.EmployeeGroupSelectorFragmentDelegate
import planday.features.punchclockapproval.R
import planday.features.punchclockapproval.databinding.FragmentPunchclockApprovalDetailsBinding
import planday.features.punchclockapproval.details.viewmodel.PunchclockApprovalDetailsViewModel
import planday.features.punchclockapproval.details.viewmodel.data.PunchclockApprovalDetailsViewData
import planday.features.shifttypeselector.view.ShiftTypeSelectorCallback
import planday.features.shifttypeselector.view.ShiftTypeSelectorFragment
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData
import planday.repository.approveshifts.network.model.PunchClockBreak
import planday.repository.schedulingpeople.network.model.EmployeeGroup
import planday.util.extensions.extensions.toCalendar
import planday.util.extensions.extensions.toDateOrNull

/**
 * The class implements three callback interfaces so child selectors can report back to it: the
 * breaks list and shift type selector receive this instance in their argument bundles, and the
 * employee group selector receives it as its delegate.
 */
class PunchclockApprovalDetailsFragment : BaseFragmentLegacy(R.layout.fragment_punchclock_approval_details),
    EmployeeGroupSelectorFragmentDelegate, ShiftTypeSelectorCallback, PunchClockEditorCallback {

    var item: PunchClockApprovalAwaitingData? by FragmentArgumentDelegate()
    var navigationPath: List<*>? by FragmentArgumentDelegate()
    val binding by viewBinding(FragmentPunchclockApprovalDetailsBinding::bind)
    /**
     * The view model is created by Koin on first access with item and navigationPath as
     * parameters, so both arguments must be in place before onCreate touches viewModel.
     */
    val viewModel: PunchclockApprovalDetailsViewModel by viewModel { parametersOf(item, navigationPath) }
    /**
     * This is assigned only in setupListeners, and only when activity is non-null; handleLoading
     * called with a non-null value before that throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // viewData is built from the argument item before the view exists, so the viewData
            // observer registered in onViewCreated receives this latest value when it starts.
            viewData.value = PunchclockApprovalDetailsViewData.create(item, basicInfoProvider.getSingletonInstance().timeFormat)
            validateBreaks()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Both observers run for each CheckPunchClockBreaksForErrors event, and both call
            // setDimmed with hasErrors; only the first also changes isEnabled.
            breakValidationEvents.observe(viewLifecycleOwner) { handleStatusEvents(it) }
            breakValidationEvents.observe(viewLifecycleOwner) { handleBreakValidationsEvents(it) }

            // Only ERROR results reach the user: null data shows nothing, a String is shown as it
            // is, a PDString is resolved with the context, and any other type falls back to the
            // generic GeneralErrorDetails text.
            dataEvents().observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandled()?.let { eventResult ->
                    when (eventResult.result) {
                        EventResult.ERROR -> {
                            when (val message = eventResult.data) {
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
                        else -> {}
                    }
                }
            }

            // A null loading value is ignored, so the dialog keeps its current state.
            loading.observe(viewLifecycleOwner) { handleLoading(it) }
            // Each viewData emission rebinds every field of the screen through setupContent.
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

    private fun handleUiEvents(event: Any) {
        // Back goes to the activity's onBackPressed. Each selector is added with add, not replace,
        // on the back stack in pcApprovalDetailWidgetContainer, so this fragment stays underneath
        // and is shown again when the selector is popped. Events not listed here are ignored.
        when (event) {
            is PunchclockApprovalDetailsViewModel.Routing.Back -> requireActivity().onBackPressed()
            is PunchclockApprovalDetailsViewModel.Events.ShowEmployeeGroup -> navigateToEmployeeGroupSelector(
                event
            )
            is PunchclockApprovalDetailsViewModel.Events.ShowShiftTypeSelector -> navigateToShiftTypeSelector(
                event
            )
            is PunchclockApprovalDetailsViewModel.Events.ShowManualBreaks -> parentFragmentManager.beginTransaction()
                .addToBackStack(BreaksListFragment::class.java.name)
                .add(R.id.pcApprovalDetailWidgetContainer, BreaksListFragment().apply { arguments = bundleOf("shiftData" to event.shiftData, "callback" to this@PunchclockApprovalDetailsFragment) })
                .commit()
        }
    }

    /**
     * The enabled flag is the inverse of hasErrors. For example, hasErrors = true gives isEnabled
     * = false and setDimmed(true).
     */
    private fun handleStatusEvents(event: PunchclockApprovalDetailsViewModel.Events) {
        when (event) {
            is PunchclockApprovalDetailsViewModel.Events.CheckPunchClockBreaksForErrors -> updateApproveButton(!event.hasErrors, event.hasErrors)
            else -> {}
        }
    }

    /**
     * This sets only the dimming, again from hasErrors.
     */
    private fun handleBreakValidationsEvents(event: PunchclockApprovalDetailsViewModel.Events) {
        when (event) {
            is PunchclockApprovalDetailsViewModel.Events.CheckPunchClockBreaksForErrors -> checkPunchClockBreaksForErrors(event.hasErrors)
            else -> {}
        }
    }

    private fun handleLoading(isLoading: Boolean?) {
        isLoading?.let { isLoading ->
            if (isLoading) progressDialog.show() else progressDialog.dismiss()
        }
    }

    private fun setupContent(punchclockApprovalDetailsViewData: PunchclockApprovalDetailsViewData?) {

        // This asks the container's parents not to intercept its touch events.
        binding.contentContainer.requestDisallowInterceptTouchEvent(true)

        // The count is read from the original entry, not the edited one. With zero original breaks
        // and showMultipleBreaks false or null, the break list row is hidden.
        val showDivider = (punchclockApprovalDetailsViewData?.original?.punchClockBreaks?.size ?: 0) > 0

        binding.apply {
            name.text = punchclockApprovalDetailsViewData?.shared?.fullName
            department.text = punchclockApprovalDetailsViewData?.original?.department?.name
            // The calendar is updated only when a date exists, so with null data it keeps its
            // previous date.
            punchclockApprovalDetailsViewData?.date?.let { shiftCalendar.updateDate(it) }
            note.value = punchclockApprovalDetailsViewData?.note
            employeeGroup.value = punchclockApprovalDetailsViewData?.original?.employeeGroup?.name
            shiftTime.value = punchclockApprovalDetailsViewData?.shared?.shiftTime?.resolveIn(context)
            punchTime.value = punchclockApprovalDetailsViewData?.shared?.punchTime
            approvedTime.value = punchclockApprovalDetailsViewData?.approvedTime
            // If the original entry has no scheduled shift or shift type name, the None string is
            // shown instead.
            shiftType.value = punchclockApprovalDetailsViewData?.original
                ?.scheduledShift?.shiftType?.name
                ?: getString(R.string.PCA_Details_ClosestScheduledShift_None)
            breakTimeMultiple.value = punchclockApprovalDetailsViewData?.breakLength?.resolveIn(context)
            // The toggle and its label show only when showBreakToggle is exactly true; null view
            // data hides both.
            breakTime.isVisible = punchclockApprovalDetailsViewData?.showBreakToggle == true
            breakSwitch.isVisible = punchclockApprovalDetailsViewData?.showBreakToggle == true
            breakTimeMultiple.isVisible = showDivider || punchclockApprovalDetailsViewData?.showMultipleBreaks == true
        }
    }

    override fun setupListeners(view: View) {

        activity?.let { activity ->
            progressDialog = PDProgressDialog.createProgressDialog(activity)

            // The root view must be focusable and focused to get key events. The back key is
            // consumed here, so only the view model's route handles it. Only ACTION_UP is
            // forwarded, so one press reaches backKeyPressed once.
            this.view?.isFocusableInTouchMode = true
            this.view?.requestFocus()
            this.view?.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    viewModel.uiEvents.value = PunchclockApprovalDetailsViewModel.Routing.Back
                }
                // The listener returns true for both DOWN and UP of the back key, so the system
                // back is consumed even though only UP posts the event.
                keyCode == KeyEvent.KEYCODE_BACK
            }

            binding.apply {
                // Each listener reads editedData at click time, so the events carry any edits made
                // through the callbacks below.
                employeeGroup.setOnClickListener { viewModel.run { uiEvents.value = PunchclockApprovalDetailsViewModel.Events.ShowEmployeeGroup(editedData.department.id, editedData.employee.id, editedData.groupingDate, editedData.employeeGroup.id) } }
                shiftType.setOnClickListener { viewModel.run { uiEvents.value = PunchclockApprovalDetailsViewModel.Events.ShowShiftTypeSelector(editedData.scheduledShift?.shiftType?.id, editedData.department.id) } }
                breakTimeMultiple.setOnClickListener { viewModel.run { uiEvents.value = PunchclockApprovalDetailsViewModel.Events.ShowManualBreaks(editedData) } }
                // The end time is optional and may yield a null Calendar. The last flag is true
                // only when the time format is TWELVE.
                approvedTime.setOnClickListener { viewModel.run { uiEvents.value = PunchclockApprovalDetailsViewModel.Events.ShowApprovedTimeDialog(editedData.suggestedApprovalTimes.startDateTime.toDateOrNull()?.toCalendar(), editedData.suggestedApprovalTimes.endDateTime?.toDateOrNull()?.toCalendar(), basicInfoProvider.getSingletonInstance().timeFormat == TimeFormat.TWELVE) } }
                // The break switch writes straight into viewModel.approved without going through
                // uiEvents.
                breakSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.approved = isChecked }
                approveButton.setOnClickListener { viewModel.approveClicked() }
            }
        }
    }

    /**
     * The first argument sets isEnabled and the second is passed to setDimmed.
     */
    fun updateApproveButton(isApproveButtonEnabled: Boolean, isBreaksValid: Boolean) {
        binding.approveButton.setDimmed(isBreaksValid)
        binding.approveButton.isEnabled = isApproveButtonEnabled
    }

    /**
     * This leaves isEnabled unchanged and sets only the dimming.
     */
    private fun checkPunchClockBreaksForErrors(isApproveButtonEnabled: Boolean) {
        binding.approveButton.setDimmed(isApproveButtonEnabled)
    }

    override fun setupToolbar(view: View) {
        binding.apply {
            toolbar.outlineProvider = CustomOutline()

            // The toolbar's navigation icon uses the same Back route as the hardware back key.
            toolbar.setNavigationOnClickListener { viewModel.uiEvents.value = PunchclockApprovalDetailsViewModel.Routing.Back }
        }
    }

    private fun navigateToEmployeeGroupSelector(event: PunchclockApprovalDetailsViewModel.Events.ShowEmployeeGroup) {
        parentFragmentManager.beginTransaction()
            .addToBackStack(EmployeeGroupSelectorFragment.TAG)
            .add(R.id.pcApprovalDetailWidgetContainer, EmployeeGroupSelectorFragment().apply { arguments = bundleOf("departmentId" to event.departmentId, "employeeId" to event.employeeId, "scheduleDay" to event.groupingDate, "selectedEmployeeGroupId" to event.selectedGroupId) }, EmployeeGroupSelectorFragment.TAG)
            .commit()

        // Running the transaction now makes the fragment findable by tag right away. Without this,
        // findFragmentByTag would return null and the cast would throw.
        parentFragmentManager.executePendingTransactions()

        val employeeGroupSelectorFragment =
            parentFragmentManager.findFragmentByTag(EmployeeGroupSelectorFragment.TAG) as EmployeeGroupSelectorFragment
        // The delegate is set on the live instance after it is added, unlike the shift type
        // selector, which gets its callback through its argument bundle.
        employeeGroupSelectorFragment.delegate = this
    }

    /**
     * The chosen group is passed to the view model, which owns the update of the edited data.
     */
    override fun onEmployeeGroupSelected(employeeGroup: EmployeeGroup) = viewModel.changeEmployeeGroup(employeeGroup)

    /**
     * The callback travels in the arguments, so no immediate execution or lookup is needed here.
     */
    private fun navigateToShiftTypeSelector(event: PunchclockApprovalDetailsViewModel.Events.ShowShiftTypeSelector) {
        parentFragmentManager.beginTransaction()
            .addToBackStack(ShiftTypeSelectorFragment.TAG)
            .add(R.id.pcApprovalDetailWidgetContainer, ShiftTypeSelectorFragment().apply { arguments = bundleOf("selectedShiftTypeId" to event.selectedShiftTypeId, "shiftTypeSelectorCallback" to this@PunchclockApprovalDetailsFragment) }, ShiftTypeSelectorFragment.TAG)
            .commit()

    }

    override fun onShiftTypeSelected(shiftType: ScheduleShiftType) = viewModel.changeShiftType(shiftType)

    /**
     * The breaks list calls this with its results. The total and the list overwrite editedData,
     * and viewData is rebuilt from editedData so setupContent re-renders. hasErrors is posted as
     * the inverse of approveButtonEnabled; for example, false leads to a disabled, dimmed approve
     * button. postValue delivers the event asynchronously, after this call returns.
     */
    override fun onBreaksChanged(totalBreakDuration: Int, punchClockBreaks: List<PunchClockBreak>, approveButtonEnabled: Boolean) {
        viewModel.apply {
            editedData.totalBreakDuration = totalBreakDuration
            editedData.punchClockBreaks = punchClockBreaks
            viewData.value = PunchclockApprovalDetailsViewData.create(editedData,
                basicInfoProvider.getSingletonInstance().timeFormat)

            breakValidationEvents.postValue(PunchclockApprovalDetailsViewModel.Events.CheckPunchClockBreaksForErrors(!approveButtonEnabled))
        }
    }

    companion object
}
