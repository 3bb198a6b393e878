/*
 * Either an evaluation with its source data and cache flag, or Unavailable when no version data
 * was fetched.
 */
package planday.shared.shared.versioninfo.domain.entity

sealed class VersionCheckOutcome {
    data class Success(
        val evaluation: VersionCheckEvaluation,
        val versionInfo: VersionInfoEntity,
        val fromCache: Boolean
    ) : VersionCheckOutcome()

    data object Unavailable : VersionCheckOutcome()
}
