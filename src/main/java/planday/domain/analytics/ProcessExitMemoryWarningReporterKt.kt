@file:JvmName("ProcessExitMemoryWarningReporterKt")

package planday.domain.analytics

import android.app.ActivityManager
import android.app.ApplicationExitInfo

/**
 * Counts low-memory kills (reason REASON_LOW_MEMORY, importance at most VISIBLE) that are newer than
 * [lastHandledExitTimestamp], and returns the new high-water timestamp. Pure for unit testing.
 */
fun decideProcessExitMemoryWarnings(
    exits: List<ProcessExitRecord>,
    lastHandledExitTimestamp: Long
): ProcessExitReportDecision {
    // Strictly greater, so an exit at exactly the stored timestamp counts as handled.
    val newExits = exits.filter { it.timestamp > lastHandledExitTimestamp }
    // Lower importance means more foreground, so this keeps foreground and visible processes.
    val reportableKillCount = newExits.count { exit ->
        exit.reason == ApplicationExitInfo.REASON_LOW_MEMORY &&
            exit.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
    }
    // Covers all new exits, not just reportable ones. With exits at 100 and 250 after 90, this
    // gives 250. With none, the old value is kept.
    val newHighWater = newExits.maxOfOrNull { it.timestamp } ?: lastHandledExitTimestamp
    return ProcessExitReportDecision(reportableKillCount, newHighWater)
}
