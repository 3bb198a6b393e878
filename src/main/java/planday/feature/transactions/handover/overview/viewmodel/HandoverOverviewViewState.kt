package planday.feature.transactions.handover.overview.viewmodel

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.ui.components.theming.colors.ComposeColor

/**
 * State for the handover overview, holding the shift's own details and the colleague's side by
 * side. Times, position and shift type name may be null, while initials are always present next to
 * each nullable avatar URL.
 */
internal data class HandoverOverviewViewState(
    val shiftId: Long,
    val fullName: String,
    val initials: String,
    val avatarUrl: String?,
    val month: String,
    val dayOfMonth: String,
    val dayOfWeek: String,
    val startTime: String?,
    val endTime: String?,
    val groupName: String,
    val positionName: String?,
    val department: String,
    val shiftTypeName: String?,
    val shiftTypeColor: ComposeColor,
    val colleagueId: Long,
    val colleagueFullName: String,
    val colleagueInitials: String,
    val colleagueAvatarUrl: String?,
    val timeSpanAccessibilityString: PDStringBuilder,
    val dateAccessibilityString: PDString,
    val colleagueAccessibilityString: PDString,
    val yourShiftAccessibilityString: PDString,
)
