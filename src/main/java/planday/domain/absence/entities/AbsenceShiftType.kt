/*
 * Describes a shift type: id and description may be null, name cannot.
 */
package planday.domain.absence.entities

interface AbsenceShiftType {

    val id: Long?

    val name: String

    val description: String?
}
