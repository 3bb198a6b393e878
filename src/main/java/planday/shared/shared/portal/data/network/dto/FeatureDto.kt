/*
 * Serializable feature name and group, each null when absent from input.
 */
package planday.shared.shared.portal.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class FeatureDto(
    val group: String? = null,
    val name: String? = null
)
