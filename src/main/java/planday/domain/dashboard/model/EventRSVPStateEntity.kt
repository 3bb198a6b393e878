/*
 * Possible RSVP states for an event, including an UNKNOWN value.
 */
package planday.domain.dashboard.model

enum class EventRSVPStateEntity {
    PENDING,
    DECLINED,
    ATTENDING,
    ATTENDANCE_LIMIT_REACHED,
    UNKNOWN
}
