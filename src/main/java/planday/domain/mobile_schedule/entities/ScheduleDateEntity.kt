/*
 * Describes one schedule date by its date string, a label and an optional note.
 */
package planday.domain.mobile_schedule.entities

interface ScheduleDateEntity {
    val date: String
    val label: String
    val note: String?
}
