/*
 * Segment values that the state repository's last-selected-segment getter and setter use.
 */
package planday.domain.general.entities

enum class HoursAndPayLastSelectedSegment {
    PAY,
    HOURS,
    SHIFTS
}
