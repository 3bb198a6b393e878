/*
 * Keeps the memory-warning state in a private SharedPreferences file: a foreground flag and the
 * timestamp of the last handled exit. Writes use apply(), so reads on the same preferences see
 * them at once while the disk write runs later.
 */
package planday.repository.analytics

import android.content.Context

import planday.domain.analytics.MemoryWarningStateStore

class MemoryWarningStateStoreImpl(
    context: Context
) : MemoryWarningStateStore {

    private val preferences = context.getSharedPreferences(
        "memory_warning_state",
        Context.MODE_PRIVATE
    )

    /**
     * The foreground flag is stored under the schedule_open key and reads false until it is first
     * set.
     */
    override fun isInForeground(): Boolean = preferences.getBoolean(KEY_SCHEDULE_OPEN, false)
    override fun setInForeground(inForeground: Boolean) { preferences.edit().putBoolean(KEY_SCHEDULE_OPEN, inForeground).apply() }

    /**
     * Reads 0 until a timestamp has been stored.
     */
    override fun getLastHandledExitTimestamp(): Long = preferences.getLong(KEY_LAST_HANDLED_EXIT_TIMESTAMP, 0L)
    override fun setLastHandledExitTimestamp(timestamp: Long) { preferences.edit().putLong(KEY_LAST_HANDLED_EXIT_TIMESTAMP, timestamp).apply() }

    private companion object {
        const val KEY_SCHEDULE_OPEN = "schedule_open"
        const val KEY_LAST_HANDLED_EXIT_TIMESTAMP = "last_handled_exit_timestamp"
    }
}
