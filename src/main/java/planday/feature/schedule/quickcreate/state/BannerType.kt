/*
 * Kinds of conflict banner, including cases that combine several conflicts.
 */
package planday.feature.schedule.quickcreate.state

public enum class BannerType {
    WTR_RULES,
    AVAILABILITY,
    ABSENCE,
    CONFLICTING_SHIFT,
    MULTIPLE_DIFFERENT_CONFLICTS,
    MULTIPLE_CONFLICTS_OF_SAME_TYPE,
}
