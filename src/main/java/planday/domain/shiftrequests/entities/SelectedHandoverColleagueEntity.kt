/*
 * Holds a chosen colleague's id, full name and initials as a parcelable value; only the avatar URL
 * may be null.
 */
package planday.domain.shiftrequests.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedHandoverColleagueEntity(
    val colleagueId: Long,
    val colleagueFullName: String,
    val colleagueInitials: String,
    val colleagueAvatarUrl: String?
) : Parcelable
