/*
 * A serializable feature entry that pairs a group with a name and implements the domain Feature.
 */
package planday.repository.portal.subscriptionplan.network.model

import kotlinx.serialization.Serializable
import planday.domain.portal.entities.Feature

@Serializable
data class FeatureDto(
    val group: String,
    val name: String
) : Feature
