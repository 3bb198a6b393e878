/*
 * A contact read from the contacts endpoint, whose JSON field employeeId maps to id. avatarUrl may
 * be null, and Parcelable lets a recipient travel in Android bundles.
 */
package planday.repositories.mobilemessagingapp.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity

@Serializable
@Parcelize
data class EmployeeRecipient(
    @SerialName("employeeId") override val id: Long,
    override val name: String,
    val avatarUrl: String?
) : EmployeeRecipientEntity, Parcelable
