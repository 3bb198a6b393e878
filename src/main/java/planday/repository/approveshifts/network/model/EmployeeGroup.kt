/*
 * Employee group holding an id and a nullable name, both mutable vars, parcelable and
 * serializable.
 */
package planday.repository.approveshifts.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
        data class EmployeeGroup(
            var id: Long,
            var name: String?
) : Parcelable
