/*
 * Sealed scope hierarchy whose cases are singleton objects, compared by identity.
 */
package planday.domain.analytics.entities

sealed class FeatureScope {
    object User : FeatureScope()
}
