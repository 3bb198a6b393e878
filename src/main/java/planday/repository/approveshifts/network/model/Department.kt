/*
 * Department record from the network, with its id, name, time zone string and break type.
 */
package planday.repository.approveshifts.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Department(val id: Long,
                      val name: String,
                      val timeZone: String,
                      val breakType: BreakType): Parcelable
