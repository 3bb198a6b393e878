/*
 * Serializable employee summary in which only id is non-null.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import java.io.Serializable

data class EmployeeEntity(
    val name: String?,
    val initials: String?,
    val id: Long,
    val avatarUrl: String?
) : Serializable {
    // hashCode and toString take id first, ahead of the constructor order
    override fun hashCode(): Int {
        // Folds each field in with a 31 multiplier, with nulls counting as 0, so objects that the
        // generated equals finds equal still hash alike.
        var result = id.hashCode()
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (initials?.hashCode() ?: 0)
        result = result * 31 + (avatarUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "EmployeeEntity(id=$id, name=$name, initials=$initials, avatarUrl=$avatarUrl)"
}
