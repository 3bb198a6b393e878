/*
 * Read-only shape of a shift type, where id and description may be null.
 */
package planday.domain.mobiletimesheets.data

interface ShiftTypeEntity {
    val id: Long?
    val name: String
    val description: String?
    val isActive: Boolean
}
