/*
 * Adapts the shared KeyValueStorage to the schedule grid's store interface. Longs, string writes
 * and removals go through the storage's own helpers, while string reads and all boolean reads and
 * writes go straight to its preferences object.
 */
package planday.shared.shared.mobile.schedule.grid.data.storage

import androidx.core.content.edit
import planday.shared.shared.general.data.KeyValueStorage

class KeyValueStorageScheduleStore(private val storage: KeyValueStorage) : ScheduleGridKeyValueStore {

    override fun getLong(key: String): Long? = storage.getOptionalLong(key)

    override fun getString(key: String): String? = storage.preferences.getString(key, null)

    override fun getBoolean(key: String): Boolean? {
        val preferences = storage.preferences
        // The contains check makes a missing key return null instead of false, so load can tell
        // "never saved" from a saved false and apply its own default.
        return if (preferences.contains(key)) preferences.getBoolean(key, false) else null
    }

    override fun putLong(value: Long, key: String) {
        storage.putLong(key, value)
    }

    override fun putString(key: String, value: String) {
        storage.setValue(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        storage.preferences.edit {
            putBoolean(key, value)
        }
    }

    override fun remove(key: String) {
        storage.removeValue(key)
    }
}
