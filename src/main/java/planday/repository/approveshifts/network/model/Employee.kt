/*
 * Employee record, decoded with kotlinx serialization and parcelable on Android; either name part
 * may be null.
 */
package planday.repository.approveshifts.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Employee(val id: Long,
                    val firstName: String?,
                    val lastName: String?,
                    val isActive: Boolean): Parcelable
