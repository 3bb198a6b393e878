package planday.feature.feature_shifts.viewmodel

/**
 * The colleague a shift is assigned to, as shown on the shift details screen. The message icon is
 * shown only when messaging that colleague is allowed.
 */
data class AssignedColleagueViewState(
    val name: String,
    val initials: String,
    val avatarUrl: String?,
    val showMessageIcon: Boolean,
    val id: Long,
)
