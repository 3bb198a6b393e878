package planday.domain.dashboard.model

/**
 * Declares no members, so implementations share no contract through it.
 */
interface OverviewProfileEntity
