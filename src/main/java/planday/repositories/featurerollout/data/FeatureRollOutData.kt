/*
 * Serializable record of an app version, a registered flag that defaults to false, and the last
 * rollout config.
 */
package planday.repositories.featurerollout.data

import kotlinx.serialization.Serializable

@Serializable
data class FeatureRollOutData (
    var appVersion: String? = null,
    var registered: Boolean = false,
    var lastConfig: RollOutConfig? = null,
)
