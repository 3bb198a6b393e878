/*
 * Holds a chosen colleague's name, initials, id and optional avatar as a Parcelable value, with
 * hashing and text output ordered by id first.
 */
package planday.domain.shiftrequests.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedSwapColleagueEntity(
    val colleagueFullName: String,
    val colleagueInitials: String,
    val colleagueId: Long,
    val colleagueAvatarUrl: String?
) : Parcelable {

    // The id leads both the hash and the text form.
    override fun hashCode(): Int {
        // Hashes the same four fields the generated equals compares, so equal values always hash
        // equal.
        var result = colleagueId.hashCode()
        result = 31 * result + colleagueFullName.hashCode()
        result = 31 * result + colleagueInitials.hashCode()
        // A null avatar adds 0.
        result = 31 * result + (colleagueAvatarUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SelectedSwapColleagueEntity(colleagueId=$colleagueId, colleagueFullName=$colleagueFullName, " +
            "colleagueInitials=$colleagueInitials, colleagueAvatarUrl=$colleagueAvatarUrl)"
}
