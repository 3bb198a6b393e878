package planday.domain.dashboard.model

/**
 * The user's organisation and avatar shown on top of the overview.
 */
interface OverviewProfileEntity {
    val avatarURL: String?
    val initials: String
    val organizationName: String
}
