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
     * Persisted under KEY_SCHEDULE_OPEN and read as false until first written. apply() writes
     * asynchronously, so a crash right after setting may lose the value.
     */
    override var isInForeground: Boolean
        get() = preferences.getBoolean(KEY_SCHEDULE_OPEN, false)
        set(value) { preferences.edit().putBoolean(KEY_SCHEDULE_OPEN, value).apply() }

    /**
     * Reads 0L until an exit has been recorded.
     */
    override var lastHandledExitTimestamp: Long
        get() = preferences.getLong(KEY_LAST_HANDLED_EXIT_TIMESTAMP, 0L)
        set(value) { preferences.edit().putLong(KEY_LAST_HANDLED_EXIT_TIMESTAMP, value).apply() }

    private companion object {
        const val KEY_SCHEDULE_OPEN = "schedule_open"
        const val KEY_LAST_HANDLED_EXIT_TIMESTAMP = "last_handled_exit_timestamp"
    }
}
