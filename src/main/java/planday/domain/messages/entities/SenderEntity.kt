/*
 * Parcelable sender: a required id plus nullable first and last names.
 */
package planday.domain.messages.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SenderEntity(
    val id: Long,
    val firstName: String?,
    val lastName: String?
) : Parcelable
