package planday.feature.transactions.handover.overview.viewmodel

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.ui.components.theming.colors.ComposeColor

/**
 * State for the handover overview, holding the shift's own details and the colleague's side by
 * side. Every field has a default, so a bare instance stands for the screen before any data
 * arrives. Times, position and shift type name may be null, while initials are always present next to
 * each nullable avatar URL.
 */
data class HandoverOverviewViewState(
    val shiftId: Long = -1,
    val fullName: String = "",
    val initials: String = "",
    val avatarUrl: String? = null,
    val month: String = "",
    val dayOfMonth: String = "",
    val dayOfWeek: String = "",
    val startTime: String? = null,
    val endTime: String? = null,
    val groupName: String = "",
    val positionName: String? = null,
    val department: String = "",
    val shiftTypeName: String? = null,
    val shiftTypeColor: ComposeColor = ComposeColor.Unspecified,
    val colleagueId: Long = -1,
    val colleagueFullName: String = "",
    val colleagueInitials: String = "",
    val colleagueAvatarUrl: String? = null,
    val timeSpanAccessibilityString: PDStringBuilder = PDStringBuilder(),
    val dateAccessibilityString: PDString = PDString(""),
    val colleagueAccessibilityString: PDString = PDString(""),
    val yourShiftAccessibilityString: PDString = PDString(""),
)
