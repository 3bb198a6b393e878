/*
 * Lists feature versions, each tied to a fixed version-label key string.
 */
package planday.shared.shared.tracking.domain.entity

public enum class FeatureVersion(public val key: String) {
    V1("v1.0"),
    V2("v2.0")
}
