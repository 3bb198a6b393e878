/*
 * Holds the immutable state of the quick-create shift screen: the chosen date and times, duration
 * and break text, shift type and colour, picker and sheet visibility, publish and notify flags,
 * and conflict details. Every property has a default, so the empty constructor gives the starting
 * state with the sheet hidden. All properties are vals, so each change is made by creating a new
 * instance, usually with copy. A null in a break or conflict field means no value has been set
 * yet.
 */
package planday.feature.schedule.quickcreate.state

import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.feature.schedule.R
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected
import planday.ui.components.theming.colors.ComposeColor
import java.time.LocalDate
import java.time.LocalTime

/**
 * Defaults are evaluated on each construction that omits them, so localDate becomes that moment's
 * LocalDate.now() and each instance gets its own new shiftDuration builder.
 */
data class QuickCreateViewState(
    val sectionDetails: SectionDetailsEntity? = null,
    val isSheetHidden: Boolean = true,
    val showEmployeePicker: Boolean = false,
    val showGroupPicker: Boolean = false,
    val is24HourFormat: Boolean = false,
    val dayTitle: String = "",
    val dateTitle: String = "",
    val localDate: LocalDate = LocalDate.now(),
    val startTime: LocalTime? = null,
    val endTime: LocalTime? = null,
    val shiftDuration: PDStringBuilder =
        PDStringBuilder().apply {
            /**
             * The default text is built from these pieces in order: the duration label, ": 0", the
             * hours abbreviation, " 0" and the minutes letter, which reads as zero hours and zero
             * minutes.
             */
            addQuantity(R.string.Duration, false)
            addString(": 0")
            addQuantity(R.string.PunchClockEntries_HoursAbbreviation, true)
            addString(" 0")
            addQuantity(R.string.MinutesLetter, true)
        },
    val breakDuration: PDStringBuilder? = null,
    val breakCount: Int? = null,
    val totalBreakMinutes: Int? = null,
    val showBreakCalculationError: Boolean = false,
    val showBreakCalculationLoading: Boolean = false,
    val shiftType: String = "",
    val shiftTypeColor: ComposeColor = ComposeColor.White,
    val selectedPickerItem: PickerItemSelected? = null,
    val isPublishButtonEnabled: Boolean = false,
    val isPublishButtonLoading: Boolean = false,
    val timeBlocks: List<QuickCreateTimeBlock> = emptyList(),
    val showNotifyDialog: Boolean = false,
    val showPublishErrorDialog: Boolean = false,
    val sendMessage: Boolean = false,
    val sendSms: Boolean = false,
    val showBreak: Boolean = false,
    val showShiftConflicts: Boolean = false,
    val showShiftConflictsAfterPublish: Boolean = false,
    val shiftConflictsSubHeader: String = "",
    val conflictingShiftsConflicts: List<ConflictingShiftViewState>? = null,
    val workingTimeRulesWarningConflicts: List<WorkingTimeRulesWarningsViewState>? = null,
    val availabilityConflict: AvailabilityConflictViewState? = null,
    val absenceConflict: AbsenceConflictViewState? = null,
    val showConflictsViewIsPublishedSuccess: Boolean = false,
    val canSensSms: Boolean = false,
    val canSendMessage: Boolean = false,
    val groupSelectorViewState: GroupSelectorViewState = GroupSelectorViewState(),
    val showPublishShiftConnectionError: Boolean = false,
    val shiftInfoConflictBanner: ShiftInfoBanner? = null,
    val canIgnoreConflicts: Boolean = false,
    val isSaving: Boolean = false,
    val reset: Boolean = false,
    val showInternalWarningsSheet: Boolean = false,
)
