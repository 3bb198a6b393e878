/*
 * Decides whether a portal passes a version-info filter entity. The entity's type, read
 * case-insensitively, selects all, none, include or exclude. Include and exclude call
 * matchesEntry, which tests the id against a trimmed comma-separated list or a full regex match,
 * both ignoring case. A null entity, an unknown type, or a null or empty id gives false.
 */
package planday.shared.shared.versioninfo.domain.util

import planday.shared.shared.versioninfo.domain.entity.VersionInfoPortalEntity

object PortalFilterMatcher {
    fun matchesFilter(entity: VersionInfoPortalEntity?, portalId: String?): Boolean {
        if (entity == null) return false

        return when (entity.type.lowercase()) {
            "all" -> true
            "none" -> false
            "include" -> portalId?.ifEmpty { null }?.let { pid ->
                matchesEntry(entity, pid)
            } ?: false

            "exclude" -> portalId?.ifEmpty { null }?.let { pid ->
                !matchesEntry(entity, pid)
            } ?: false

            else -> false
        }
    }

    fun matchesEntry(entity: VersionInfoPortalEntity, portalId: String): Boolean =
        when (entity.text.lowercase()) {
            "list" -> entity.portals.split(",").any { item ->
                item.trim().equals(portalId, ignoreCase = true)
            }

            "regex", "regx" -> runCatching {
                // An invalid pattern throws here, and runCatching turns that into false.
                Regex(entity.portals, RegexOption.IGNORE_CASE).matches(portalId)
            }.getOrDefault(false)

            else -> false
        }
}
