/*
 * Models a message sender by id and optional names, usable in JSON and in Android Parcels.
 */
package planday.repositories.mobileproxy.network.model.messages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Sender(
    val id: Long,
    val firstName: String?,
    val lastName: String?,
) : Parcelable
