/*
 * Models sync status as four cases: only Connected carries a nullable epoch-millisecond last-sync
 * time and an activity phase, and Failed carries a reason.
 */
package planday.library.calendarsync.model

sealed interface CalendarSyncState {
    data object Disconnected : CalendarSyncState
    data object PermissionRevoked : CalendarSyncState
    data class Connected(
        val lastSyncEpochMs: Long?,
        val activity: SyncActivity,
    ) : CalendarSyncState
    data class Failed(
        val reason: String,
    ) : CalendarSyncState

    enum class SyncActivity { IDLE, SCHEDULED, RUNNING }
}
