/*
 * Bundles a check's status, latest version, user-facing text and affected level.
 */
package planday.shared.shared.versioninfo.domain.entity

data class VersionCheckEvaluation(
    val status: VersionCheckStatus,
    val latestVersion: String,
    val message: String,
    val level: VersionCheckLevel
)
