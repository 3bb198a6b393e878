/*
 * Wraps a folder's numeric id so it can be serialized and passed in Android parcels.
 */
package planday.repositories.mobileproxy.network.model.messages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Folder(
    /**
     * Identifier of the folder
     */
    val id: Long
) : Parcelable
