/*
 * Message contact, both serializable and parcelable. Every field except the id may be null.
 */
package planday.repositories.mobileproxy.network.model.messages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class Contact(
    @SerialName("id")
    val contactId: Long,
    @SerialName("name")
    val contactName : String?,
    val departmentIds: List<Long>?,
    val employeeGroupIds: List<Long>?,
    val skillIds: List<Long>?,
    val primaryDepartmentId: Long?,
    val avatarUrl: String?
) : Parcelable
