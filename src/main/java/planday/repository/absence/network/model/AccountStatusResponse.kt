/*
 * Account status decoded from the strings "Active" and "Inactive"; other values fail decoding.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AccountStatusResponse {
  @SerialName("Active") ACTIVE,
  @SerialName("Inactive") INACTIVE,
}
