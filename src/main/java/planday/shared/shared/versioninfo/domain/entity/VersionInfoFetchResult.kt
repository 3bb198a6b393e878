/*
 * Pairs version data, which may be null, with whether it was served from cache.
 */
package planday.shared.shared.versioninfo.domain.entity

data class VersionInfoFetchResult(
    val versionInfo: VersionInfoEntity?,
    val fromCache: Boolean
)
