/*
 * Output of decideProcessExitMemoryWarnings: kills to report and the new high-water timestamp.
 */
package planday.domain.analytics

data class ProcessExitReportDecision(
    val reportableKillCount: Int,
    val lastHandledExitTimestamp: Long
)
