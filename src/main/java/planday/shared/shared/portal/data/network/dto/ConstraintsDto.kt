/*
 * Serializable trial flag and expiry date; absent fields decode to null.
 */
package planday.shared.shared.portal.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ConstraintsDto(
    val trial: Boolean? = null,
    val trialExpireDate: String? = null
)
