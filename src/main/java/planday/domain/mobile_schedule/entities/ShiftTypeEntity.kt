/*
 * Shift type contract that exposes a name and a color as strings.
 */
package planday.domain.mobile_schedule.entities

interface ShiftTypeEntity {
    val name: String
    val color: String
}
