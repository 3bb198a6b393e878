package planday.feature.feature_shifts.viewmodel

import com.dorvofen.ui.utils.PDString

/**
 * One colleague working at the same time as the shift: name, what they work on, and the avatar
 * shown next to it. The message icon is shown only when messaging them is allowed.
 */
data class ColleagueAtWorkViewState(
    val id: Long,
    val primaryText: String,
    val secondaryText: String,
    val secondaryTextAccessibilityString: PDString,
    val avatarUrl: String?,
    val initials: String,
    val showMessageIcon: Boolean,
)
