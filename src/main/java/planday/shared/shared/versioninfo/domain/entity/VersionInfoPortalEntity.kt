/*
 * Holds a portal filter's type, text and portals string; the filter matcher checks it against a
 * portal ID.
 */
package planday.shared.shared.versioninfo.domain.entity

data class VersionInfoPortalEntity(
    val type: String,
    val text: String,
    val portals: String
)
