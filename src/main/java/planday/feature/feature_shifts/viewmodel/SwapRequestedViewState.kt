package planday.feature.feature_shifts.viewmodel

import planday.ui.components.theming.colors.ComposeColor

/**
 * Immutable view state for the Swap Requested screen.
 */
internal data class SwapRequestedViewState(
    val shiftId: Long = 0L,
    val employeeFullName: String,
    val initials: String,
    val avatarUrl: String? = null,
    val month: String,
    val dayOfMonth: String,
    val dayOfWeek: String,
    val dateAccessibilityString: String = "",
    val startTime: String?,
    val endTime: String?,
    val groupName: String?,
    val positionName: String?,
    val department: String,
    val shiftTypeName: String?,
    val shiftTypeColor: ComposeColor,
    val isCancelSwapLoading: Boolean = false,
    val isCancelSwapShiftDialogShowing: Boolean = false
)
