/*
 * Immutable state for the create-shift bottom sheet, changed by copying it with new field values.
 */
package planday.feature.schedule.viewmodel.viewstate

import com.dorvofen.ui.utils.PDStringBuilder
import java.time.LocalTime
import planday.ui.components.theming.colors.ComposeColor

/**
 * Start and end are nullable LocalTime values, and a duration is built only when both are set.
 * Avatar, selection, loading and enabled fields have defaults, so callers may leave them out.
 */
data class CreateShiftBottomSheetViewState(
    val showSheet: Boolean,
    val is24HourFormat: Boolean,
    val day: String,
    val date: String,
    val employeeName: String,
    val employeeInitials: String,
    val avatarUrl: String? = null,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val isBottomSheetShowing: Boolean = false,
    val groups: List<GroupSpinnerUiModel>,
    val selectedGroup: GroupSpinnerUiModel? = null,
    val selectedGroupIndex: Int? = null,
    val isPublishButtonLoading: Boolean = false,
    val isPublishButtonEnabled: Boolean = false,
    val shiftDuration: PDStringBuilder,
    val breakDuration: String,
    val shiftType: String,
    val shiftTypeColor: ComposeColor
)
