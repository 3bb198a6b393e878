package planday.domain.analytics

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import planday.domain.analytics.entities.AnalyticsEventEntity

/**
 * Reports memory warnings for low-memory kills that the system expresses only after the fact,
 * via [ActivityManager.getHistoricalProcessExitReasons]: a `REASON_LOW_MEMORY` exit whose process
 * importance was at most VISIBLE.
 *
 * These records surface on the next app launch, so they are attributed to the foreground state
 * persisted by [ScheduleVisibilityTracker]. Already-reported exits are deduped by timestamp.
 */
class ProcessExitMemoryWarningReporter(
    private val context: Context,
    private val analyticsRepository: FirebaseAnalyticsRepository,
    private val stateStore: MemoryWarningStateStore
) {
    @Suppress("TooGenericExceptionCaught")
    fun reportMemoryWarnings() {
        // Below API 34 nothing is read or reported, and the stored timestamp stays unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return

        // Read once up front, so every kill found in this run gets the foreground state last
        // persisted.
        val inForeground = stateStore.isInForeground()
        val activityManager = context.getSystemService(ActivityManager::class.java) ?: return
        // A null package, pid 0 and max 0 request all recorded exits of this app. Any failure ends
        // the run without touching the stored timestamp.
        val exitInfos = runCatching {
            activityManager.getHistoricalProcessExitReasons(null, 0, 0)
        }.getOrElse { return }
        val exits = exitInfos.map { exitInfo ->
            ProcessExitRecord(
                timestamp = exitInfo.timestamp,
                reason = exitInfo.reason,
                importance = exitInfo.importance
            )
        }

        val decision = decideProcessExitMemoryWarnings(exits, stateStore.getLastHandledExitTimestamp())
        // The timestamp is stored before logging, so these exits are not counted again next launch
        // even if logging fails. The write is skipped when unchanged.
        if (decision.lastHandledExitTimestamp != stateStore.getLastHandledExitTimestamp()) {
            stateStore.setLastHandledExitTimestamp(decision.lastHandledExitTimestamp)
        }
        // Logs one event per kill; three qualifying exits log three events.
        repeat(decision.reportableKillCount) {
            analyticsRepository.logEvent(
                AnalyticsEventEntity.AppHealth.MemoryWarning(
                    inForeground = inForeground,
                    source = AnalyticsEventEntity.AppHealth.MemoryWarning.Source.PROCESS_KILL
                )
            )
        }
    }

    companion object
}
