/*
 * Sealed version hierarchy; each version is one shared singleton, compared by identity.
 */
package planday.domain.analytics.entities

sealed class FeatureVersion {
    object V1 : FeatureVersion()
    object V2 : FeatureVersion()
}
