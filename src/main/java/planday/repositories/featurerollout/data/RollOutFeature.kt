/*
 * Serializable feature entry whose fields are all nullable and default to null; as a plain class
 * it has no generated equals or copy.
 */
package planday.repositories.featurerollout.data

import kotlinx.serialization.Serializable

@Serializable
class RollOutFeature (
    var defaultActiveState: Boolean? = null,
    var description: String? = null,
    var name: String? = null,
    var owner: String? = null
)
