/*
 * Parcelable contact in which every field except id may be null. Because it is a plain class
 * rather than a data class, two contacts are equal only if they are the same instance.
 */
package planday.domain.messages.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ContactEntity(
    val id: Long,
    val userId: Long?,
    val name: String?,
    val email: String?,
    val departmentIds: List<Long>?,
    val groupIds: List<Long>?,
    val roleIds: List<Long>?,
    val parentId: Long?,
    val phone: String?,
) : Parcelable
