/*
 * Backs a screen that shows one timesheet for one date and lets the user add, edit or delete shift
 * blocks and breaks, and approve the timesheet. The constructor builds the whole first view state
 * from the passed TimesheetEntity and date. After that, the timesheetEntity held in state is the
 * working copy that evaluation, deletion and approval read and replace. Actions that need the
 * network check availability first, raise loading flags in state, run use cases in viewModelScope
 * and report back through one-shot TimesheetDetailsEvents or by navigating back. Editing a time
 * takes two steps: a show-picker method emits an event that carries a handler reference, and the
 * UI calls that handler with the chosen hour and minute.
 */
package planday.feature.timesheetapproval.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase
import com.dorvofen.ui.usecase.PDTimeFormat
import com.dorvofen.ui.usecase.PromptRatingDialogUseCase
import com.dorvofen.ui.utils.PDStringBuilder
import com.dorvofen.ui.utils.newPdBuilder
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.hr.usecases.GetProfileUseCase
import planday.domain.mobiletimesheets.usecase.GetShiftTypesUseCase
import planday.feature.timesheetapproval.view.components.TimesheetInfoBlockDate
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsEmployeeViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.formatDuration
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsWarningViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetWorkingTimeRuleViewState
import planday.shared.shared.appfeedback.domain.usecase.RegisterFeedbackTriggerEventUseCase
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity
import planday.shared.shared.mobile.timesheet.domain.usecase.AddTimesheetBreakUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.AddTimesheetShiftBlockUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.ApproveTimesheetsV2UseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.EvaluateTimesheetsV2UseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.RemoveTimesheetBreakUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.RemoveTimesheetShiftBlockUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.ToggleBreakRuleEnabledUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.UpdateTimesheetBreakUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.UpdateTimesheetShiftBlockUseCase
import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.extensions.toLocalTimeOrNull
import planday.util.extensions.usecase.GetIs24HoursFormatUseCase
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * State holding is delegated to HasViewStateImpl and event emission to HasEventsImpl, which supply
 * state, updateState and sendEvent. timesheetId, dateOfTimesheet and timesheet are plain
 * parameters used only to compute the first state, so they are not kept as fields. Month and
 * weekday use short names in the device's default locale. A missing employee shows the name "-"
 * with empty initials. Approval starts enabled only if the timesheet is approvable and no entry
 * lacks a start or end time. Adding shifts needs both canAddShiftBlocks and isApprovable.
 */
class TimesheetDetailsViewModel(
    timesheetId: UUID,
    dateOfTimesheet: LocalDate,
    timesheet: TimesheetEntity,
    val navigationPath: List<String>,
    private val goBackUseCase: GoBackUseCase,
    val goBackWithDataUseCase: GoBackWithDataUseCase,
    private val getPDFormattedTimeUseCase: GetPDFormattedTimeUseCase,
    private val addTimesheetShiftBlockUseCase: AddTimesheetShiftBlockUseCase,
    private val addTimesheetBreakUseCase: AddTimesheetBreakUseCase,
    private val updateTimesheetShiftBlockUseCase: UpdateTimesheetShiftBlockUseCase,
    private val updateTimesheetBreakUseCase: UpdateTimesheetBreakUseCase,
    private val toggleBreakRuleEnabledUseCase: ToggleBreakRuleEnabledUseCase,
    private val removeTimesheetShiftBlockUseCase: RemoveTimesheetShiftBlockUseCase,
    private val removeTimesheetBreakUseCase: RemoveTimesheetBreakUseCase,
    private val approveTimesheetsV2UseCase: ApproveTimesheetsV2UseCase,
    private val evaluateTimesheetsV2UseCase: EvaluateTimesheetsV2UseCase,
    val promptRatingDialogUseCase: PromptRatingDialogUseCase,
    private val registerFeedbackTriggerEventUseCase: RegisterFeedbackTriggerEventUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val is24HoursFormatUseCase: GetIs24HoursFormatUseCase,
    val getShiftTypesUseCase: GetShiftTypesUseCase,
    private val getIsNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    val getProfileUseCase: GetProfileUseCase
) : ViewModel(),
    HasViewState<TimesheetDetailsViewState> by HasViewStateImpl(
        TimesheetDetailsViewState(
            timesheetId = timesheetId,
            timesheetInfoBlockDate = TimesheetInfoBlockDate(
                month = dateOfTimesheet.month.getDisplayName(
                    TextStyle.SHORT,
                    Locale.getDefault()
                ),
                day = dateOfTimesheet.dayOfMonth.toString(),
                weekdayName = dateOfTimesheet.dayOfWeek.getDisplayName(
                    TextStyle.SHORT,
                    Locale.getDefault()
                )
            ),
            employeeViewState = timesheet.employee.let { employee ->
                TimesheetDetailsEmployeeViewState(
                    name = employee?.name ?: "-",
                    initials = employee?.initials.orEmpty(),
                    avatarUrl = employee?.avatarUrl
                )
            },
            totalWorkTime = timesheet.totalMinutes?.let {
                // A null total shows "-"; otherwise the value is narrowed with toInt before it is
                // formatted as a duration.
                formatDuration(formatTimeUseCase = getPDFormattedTimeUseCase, minutes = it.toInt())
            } ?: "-".newPdBuilder(),
            totalUnpaidTime = formatDuration(
                formatTimeUseCase = getPDFormattedTimeUseCase,
                minutes = timesheet.unpaidMinutes
            ),
            totalPaidTime = timesheet.paidMinutes?.let {
                // Paid minutes get the same "-" fallback, while unpaid minutes above are passed to
                // formatDuration as they are, with no null fallback.
                formatDuration(formatTimeUseCase = getPDFormattedTimeUseCase, minutes = it.toInt())
            } ?: "-".newPdBuilder(),
            entries = TimesheetDetailsViewState.toSubEntries(
                timesheet,
                dateOfTimesheet,
                getPDFormattedTimeUseCase
            ),
            isApprovalEnabled = timesheet.isApprovable && !TimesheetDetailsViewState.hasMissingStartOrEndTime(timesheet),
            isAddButtonShiftEnabled = timesheet.canAddShiftBlocks && timesheet.isApprovable,
            isAddButtonEnabled = true,
            date = dateOfTimesheet,
            workingTimeRuleViewState = TimesheetWorkingTimeRuleViewState.fromTimesheetEntity(timesheet, dateOfTimesheet),
            timesheetDetailsWarningViewState = TimesheetDetailsWarningViewState(),
            timesheetEntity = timesheet
        )
    ),
    HasEvents<TimesheetDetailsViewModel.TimesheetDetailsEvents> by HasEventsImpl() {

    var hasChanges = false

    // Opens the end-time picker for an existing shift block at the given time. If
    // toLocalTimeOrNull yields null, it falls back to the current clock time. The picked value
    // comes back through onShiftBlockEndTimeSelected, and the 12/24-hour flag is read fresh on
    // each call.
    fun onShiftBlockShowEndTimePicker(endTime: String) {
        val time = endTime.toLocalTimeOrNull() ?: LocalTime.now()
        sendEvent(
            TimesheetDetailsEvents.OnShowEndTimePicker(
                hour = time.hour,
                minute = time.minute,
                onEndTimeSelected = ::onShiftBlockEndTimeSelected,
                is24HoursFormat = is24HoursFormatUseCase.execute()
            )
        )
    }

    // Start-time counterpart for an existing shift block, with the same current-time fallback; the
    // picked value goes to onShiftBlockStartTimeSelected.
    fun onShiftBlockShowStartTimePicker(startTime: String) {
        val time = startTime.toLocalTimeOrNull() ?: LocalTime.now()
        sendEvent(
            TimesheetDetailsEvents.OnShowStartTimePicker(
                hour = time.hour,
                minute = time.minute,
                onStartTimeSelected = ::onShiftBlockStartTimeSelected,
                is24HoursFormat = is24HoursFormatUseCase.execute()
            )
        )
    }

    // Evaluates an edited entity and stores the result. It signals progress only through the three
    // callbacks: onStart always runs first, then exactly one of onSuccess or onError.
    fun updateTimesheet(
        timesheetEntity: TimesheetEntity,
        entryId: String,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        onStart: () -> Unit
    ) {
        viewModelScope.launch {
            onStart()
            // Any exception thrown by evaluation is turned into null, so a thrown error and a null
            // result both take the onError path.
            val evaluated = runCatching {
                evaluateTimesheetsV2UseCase.execute(timesheetEntity, entryId)
            }.getOrNull()
            if (evaluated == null) {
                onError()
                return@launch
            }
            // The state changes only on success, so a failed evaluation leaves the previous
            // working entity in place; onSuccess runs after the new entity is stored.
            updateState { state.value.copy(timesheetEntity = evaluated) }
            onSuccess()
        }
    }

    fun approveTimesheet() {
        // When offline, no state is touched and no request is made; the UI only receives
        // OnInternetError.
        if (!getIsNetworkAvailableUseCase.execute()) {
            sendEvent(TimesheetDetailsEvents.OnInternetError)
            return
        }
        // Set before the launch so the UI shows progress and blocks adding while the request runs;
        // both flags are restored afterwards, whatever the outcome.
        updateState { state.value.copy(isApproving = true, isAddButtonEnabled = false) }
        viewModelScope.launch {
            val approved = runCatching {
                // Sends the entity currently held in state as a one-element list; only whether the
                // call threw matters, not its return value.
                approveTimesheetsV2UseCase.execute(listOf(state.value.timesheetEntity))
            }.isSuccess
            updateState { state.value.copy(isApproving = false, isAddButtonEnabled = true) }
            if (approved) {
                // On success the screen closes and passes true back to the previous destination.
                goBackWithDataUseCase.goBackWithData(true)
            } else {
                sendEvent(TimesheetDetailsEvents.OnApproveError)
            }
        }
    }

    // Formats the span between two clock times as a compact duration, treating an end time earlier
    // than the start as falling on the next day.
    fun calculateDuration(startTime: LocalTime?, endTime: LocalTime?): PDStringBuilder {
        if (startTime != null && endTime != null) {
            // Examples: 09:00 to 17:30 gives 30600 seconds, so 510 minutes. 22:00 to 02:00 gives a
            // difference of 72000, and since the start is later, (86400 - 72000) / 60 = 240
            // minutes. Equal times give 0, not 24 hours.
            val difference = abs(startTime.toSecondOfDay() - endTime.toSecondOfDay())
            // A start after the end means the period runs past midnight
            val minutes = if (startTime > endTime) (86400 - difference) / 60 else difference / 60
            return getPDFormattedTimeUseCase.execute(
                format = PDTimeFormat.DURATION_GENERIC_COMPACT,
                value = minutes.toString()
            )
        }
        // If either time is missing, a plain "-" is returned instead of a duration.
        return "-".newPdBuilder()
    }

    // End-time picker for a break being added; uses the same fallback as the other pickers and
    // delivers the result to onAddBreakEndTimeSelected.
    fun onAddBreakShowEndTimePicker(endTime: String) {
        val time = endTime.toLocalTimeOrNull() ?: LocalTime.now()
        sendEvent(
            TimesheetDetailsEvents.OnShowEndTimePicker(
                hour = time.hour,
                minute = time.minute,
                onEndTimeSelected = ::onAddBreakEndTimeSelected,
                is24HoursFormat = is24HoursFormatUseCase.execute()
            )
        )
    }

    // Start-time picker for a break being added; delivers the result to
    // onAddBreakStartTimeSelected.
    fun onAddBreakShowStartTimePicker(startTime: String) {
        val time = startTime.toLocalTimeOrNull() ?: LocalTime.now()
        sendEvent(
            TimesheetDetailsEvents.OnShowStartTimePicker(
                hour = time.hour,
                minute = time.minute,
                onStartTimeSelected = ::onAddBreakStartTimeSelected,
                is24HoursFormat = is24HoursFormatUseCase.execute()
            )
        )
    }

    // Starts the add-shift flow by tracking the event and fetching shift types. Only a failed
    // fetch produces visible feedback here; a successful result is not stored in state.
    fun onAddShiftClicked() {
        trackActivityEventUseCase(TimesheetsViewEvents.TimesheetDetailsShiftAddStarted(navigationPath))
        // The loading flag goes up before the network check, so the offline branch must lower it
        // again before returning.
        updateState { state.value.copy(isLoadingShiftTypes = true) }
        if (!getIsNetworkAvailableUseCase.execute()) {
            updateState { state.value.copy(isLoadingShiftTypes = false) }
            sendEvent(TimesheetDetailsEvents.OnInternetError)
            return
        }
        viewModelScope.launch {
            // A failed fetch becomes null. The loading flag is cleared on both outcomes, and only
            // the failure emits an event.
            val shiftTypes = runCatching { getShiftTypesUseCase.execute() }.getOrNull()
            updateState { state.value.copy(isLoadingShiftTypes = false) }
            if (shiftTypes == null) {
                sendEvent(TimesheetDetailsEvents.OnFetchShiftTypesError)
            }
        }
    }

    // End-time picker for a new shift; delivers the result to onAddShiftEndTimeSelected.
    fun onAddShiftShowEndTimePicker(endTime: String) {
        val time = endTime.toLocalTimeOrNull() ?: LocalTime.now()
        sendEvent(
            TimesheetDetailsEvents.OnShowEndTimePicker(
                hour = time.hour,
                minute = time.minute,
                onEndTimeSelected = ::onAddShiftEndTimeSelected,
                is24HoursFormat = is24HoursFormatUseCase.execute()
            )
        )
    }

    // Start-time picker for a new shift; delivers the result to onAddShiftStartTimeSelected.
    fun onAddShiftShowStartTimePicker(startTime: String) {
        val time = startTime.toLocalTimeOrNull() ?: LocalTime.now()
        sendEvent(
            TimesheetDetailsEvents.OnShowStartTimePicker(
                hour = time.hour,
                minute = time.minute,
                onStartTimeSelected = ::onAddShiftStartTimeSelected,
                is24HoursFormat = is24HoursFormatUseCase.execute()
            )
        )
    }

    // Removes a shift block from the working entity. The removal itself runs synchronously, and
    // the result is stored only if at least one complete block would remain.
    fun onDeleteShiftClicked(shiftId: String) {
        trackActivityEventUseCase(TimesheetsViewEvents.TimesheetDetailsShiftDeleteContinued(navigationPath))
        // Marks the selected shift as deleting. If nothing is selected, the safe-call copy leaves
        // selectedShift null.
        updateState {
            state.value.copy(selectedShift = state.value.selectedShift?.copy(isDeleting = true))
        }
        // This only computes a new entity; nothing is written to state until the check below
        // passes.
        val updatedTimesheet = removeTimesheetShiftBlockUseCase.execute(state.value.timesheetEntity, shiftId)
        // Only blocks that still hold a shift with both a start and an end time are kept
        val remainingShiftBlocks = updatedTimesheet.shiftBlocks?.filter { block ->
            block.shifts?.any { it.startTime != null && it.endTime != null } == true
        }.orEmpty()
        // Example: with two blocks, removing one leaves the other. If the survivor's only shift
        // has a null end time, the filter drops it, the list is empty, the delete is refused, the
        // deleting flag is reset and OnDeleteShiftBlockError is sent.
        if (remainingShiftBlocks.isEmpty()) {
            updateState {
                state.value.copy(selectedShift = state.value.selectedShift?.copy(isDeleting = false))
            }
            sendEvent(TimesheetDetailsEvents.OnDeleteShiftBlockError)
            return
        }
        // Commits the filtered blocks and clears selectedShift, which closes the edited-shift
        // selection.
        viewModelScope.launch {
            updateState {
                state.value.copy(
                    timesheetEntity = updatedTimesheet.copy(shiftBlocks = remainingShiftBlocks),
                    selectedShift = null
                )
            }
        }
    }

    // End-time picker for an existing break; delivers the result to onEditBreakEndTimeSelected.
    fun onEditBreakShowEndTimePicker(endTime: String) {
        val time = endTime.toLocalTimeOrNull() ?: LocalTime.now()
        sendEvent(
            TimesheetDetailsEvents.OnShowEndTimePicker(
                hour = time.hour,
                minute = time.minute,
                onEndTimeSelected = ::onEditBreakEndTimeSelected,
                is24HoursFormat = is24HoursFormatUseCase.execute()
            )
        )
    }

    // Start-time picker for an existing break; delivers the result to
    // onEditBreakStartTimeSelected.
    fun onEditBreakShowStartTimePicker(startTime: String) {
        val time = startTime.toLocalTimeOrNull() ?: LocalTime.now()
        sendEvent(
            TimesheetDetailsEvents.OnShowStartTimePicker(
                hour = time.hour,
                minute = time.minute,
                onStartTimeSelected = ::onEditBreakStartTimeSelected,
                is24HoursFormat = is24HoursFormatUseCase.execute()
            )
        )
    }

    // Opens a shift for editing, but only after shift types load successfully. The shift is not
    // selected when offline or when the fetch fails.
    fun onEditShiftClicked(shift: TimesheetDetailsShiftViewState) {
        trackActivityEventUseCase(TimesheetsViewEvents.TimesheetDetailsShiftEditStarted(navigationPath))
        updateState { state.value.copy(isLoadingShiftTypes = true) }
        if (!getIsNetworkAvailableUseCase.execute()) {
            updateState { state.value.copy(isLoadingShiftTypes = false) }
            sendEvent(TimesheetDetailsEvents.OnInternetError)
            return
        }
        viewModelScope.launch {
            val shiftTypes = runCatching { getShiftTypesUseCase.execute() }.getOrNull()
            if (shiftTypes == null) {
                updateState { state.value.copy(isLoadingShiftTypes = false) }
                sendEvent(TimesheetDetailsEvents.OnFetchShiftTypesError)
                return@launch
            }
            // Selection and clearing the loading flag happen in one state update, so the UI never
            // sees the shift selected while loading is still shown.
            updateState { state.value.copy(isLoadingShiftTypes = false, selectedShift = shift) }
        }
    }

    // One-shot signals sent to the UI through sendEvent. Two classes carry picker data and eleven
    // payload-free objects report errors.
    internal sealed class TimesheetDetailsEvents : BaseEvent {
        class OnShowStartTimePicker(
            val hour: Int,
            val minute: Int,
            val onStartTimeSelected: (hour: Int, minute: Int) -> Unit,
            val is24HoursFormat: Boolean
        ) : TimesheetDetailsEvents() {
            /**
             * Equal when hour, minute, format flag and callback all match. Bound function
             * references to the same function on the same view model compare equal, so two events
             * made from the same handler are equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnShowStartTimePicker) return false

                if (hour != other.hour) return false
                if (minute != other.minute) return false
                if (is24HoursFormat != other.is24HoursFormat) return false
                return onStartTimeSelected == other.onStartTimeSelected
            }

            /**
             * Combines the same four fields that equals compares, using the usual multiply-by-31
             * scheme, so equal events hash equally.
             */
            override fun hashCode(): Int {
                var result = hour.hashCode()
                result = 31 * result + minute.hashCode()
                result = 31 * result + is24HoursFormat.hashCode()
                result = 31 * result + onStartTimeSelected.hashCode()
                return result
            }

            /**
             * Includes the callback's own string form alongside the numeric fields.
             */
            override fun toString(): String =
                "OnShowStartTimePicker(hour=$hour, minute=$minute, is24HoursFormat=$is24HoursFormat, onStartTimeSelected=$onStartTimeSelected)"
        }

        /**
         * Mirrors OnShowStartTimePicker field for field, with the callback used for the end time.
         */
        class OnShowEndTimePicker(
            val hour: Int,
            val minute: Int,
            val onEndTimeSelected: (hour: Int, minute: Int) -> Unit,
            val is24HoursFormat: Boolean
        ) : TimesheetDetailsEvents() {
            /**
             * Same field-by-field comparison as the start-picker event, so equality depends on the
             * handler reference as well.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnShowEndTimePicker) return false

                if (hour != other.hour) return false
                if (minute != other.minute) return false
                if (is24HoursFormat != other.is24HoursFormat) return false
                return onEndTimeSelected == other.onEndTimeSelected
            }

            override fun hashCode(): Int {
                var result = hour.hashCode()
                result = 31 * result + minute.hashCode()
                result = 31 * result + is24HoursFormat.hashCode()
                result = 31 * result + onEndTimeSelected.hashCode()
                return result
            }

            override fun toString(): String =
                "OnShowEndTimePicker(hour=$hour, minute=$minute, is24HoursFormat=$is24HoursFormat, onEndTimeSelected=$onEndTimeSelected)"
        }

        /**
         * As objects, each error event has exactly one instance, so equality is identity and none
         * carries details about the failure.
         */
        object OnDeleteBreakError : TimesheetDetailsEvents()
        object OnEditBreakError : TimesheetDetailsEvents()
        object OnAddBreakError : TimesheetDetailsEvents()
        object OnApproveError : TimesheetDetailsEvents()
        object OnAddShiftError : TimesheetDetailsEvents()
        object OnEditShiftBlockError : TimesheetDetailsEvents()
        object OnDeleteShiftBlockError : TimesheetDetailsEvents()
        object OnFetchShiftTypesError : TimesheetDetailsEvents()
        object OnInternetError : TimesheetDetailsEvents()
        object OnToggleBreakRuleError : TimesheetDetailsEvents()
        object OnModalInternetError : TimesheetDetailsEvents()
    }

    // Names four editing flows: editing a shift or break, and adding a shift or break.
    internal enum class NavigationPathCancelType {
        EDIT_SHIFT, EDIT_BREAK, ADD_SHIFT, ADD_BREAK
    }
}
