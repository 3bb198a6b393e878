/*
 * Holds one snapshot of display data for a two-sided shift overview: one set of unprefixed fields
 * and a mirrored set prefixed with colleague, each with date parts, times, group, position,
 * department, shift type and avatar, plus prebuilt accessibility text as PDString or
 * PDStringBuilder values. Being a data class, it gets value equality and copy().
 */
package planday.feature.transactions.swap.overview.viewmodel

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.ui.components.theming.colors.ComposeColor

/**
 * With no arguments it is an empty, not-loading state: ids are -1, strings are empty, nullable
 * fields are null, colors are Unspecified and hasShiftType flags are false. startTime and endTime
 * may be null, but colleagueStartTime and colleagueEndTime default to empty strings.
 */
data class SwapTransactionOverviewViewState(
    val isLoading: Boolean = false,
    val fullName: String = "",
    val shiftId: Long = -1,
    val initials: String = "",
    val avatarUrl: String? = null,
    val month: String = "",
    val dayOfMonth: String = "",
    val dayOfWeek: String = "",
    val startTime: String? = null,
    val endTime: String? = null,
    val groupName: String? = null,
    val positionName: String? = null,
    val department: String = "",
    val shiftTypeName: String? = null,
    val shiftTypeColor: ComposeColor = ComposeColor.Unspecified,
    val hasShiftType: Boolean = false,
    val colleagueShiftId: Long = -1,
    val colleagueFullName: String = "",
    val colleagueInitials: String = "",
    val colleagueAvatarUrl: String? = null,
    val colleagueGroup: String? = null,
    val colleaguePosition: String? = null,
    val colleagueDepartment: String = "",
    val colleagueShiftTypeName: String? = null,
    val colleagueShiftTypeColor: ComposeColor = ComposeColor.Unspecified,
    val colleagueHasShiftType: Boolean = false,
    val colleagueMonth: String = "",
    val colleagueDayOfMonth: String = "",
    val colleagueDayOfWeek: String = "",
    val colleagueStartTime: String = "",
    val colleagueEndTime: String = "",
    val timeSpanAccessibilityString: PDStringBuilder = PDStringBuilder(),
    val dateAccessibilityString: PDString = PDString(""),
    val swapShiftTimeSpanAccessibilityString: PDStringBuilder = PDStringBuilder(),
    val swapShiftDateAccessibilityString: PDString = PDString(""),
    val yourShiftAccessibilityString: PDString = PDString(""),
    val colleagueAccessibilityString: PDString = PDString("")
)
