/*
 * Three availability states, with UNKNOWN as a distinct value beside AVAILABLE and UNAVAILABLE.
 */
package planday.domain.yourschedule.entities

enum class YourScheduleAvailabilityStateEntity {
    AVAILABLE, UNAVAILABLE, UNKNOWN
}
