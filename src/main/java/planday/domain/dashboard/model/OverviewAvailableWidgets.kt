/*
 * Kinds of widget that an overview can list as available, plus UNKNOWN.
 */
package planday.domain.dashboard.model

enum class OverviewAvailableWidgets {
    ONBOARDING,
    REQUESTS,
    ATTENDANCE,
    PUNCH_CLOCK,
    YOUR_SHIFTS,
    OPEN_SHIFTS,
    NEWS,
    EVENTS,
    UNKNOWN
}
