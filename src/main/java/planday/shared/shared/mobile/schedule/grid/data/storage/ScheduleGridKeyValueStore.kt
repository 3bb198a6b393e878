/*
 * Declares the key-value contract the grid preferences are read and written through, with nullable
 * reads; putLong takes the value before the key, unlike the other writes.
 */
package planday.shared.shared.mobile.schedule.grid.data.storage

interface ScheduleGridKeyValueStore {
    fun getLong(key: String): Long?
    fun putLong(value: Long, key: String)

    fun getString(key: String): String?
    fun putString(key: String, value: String)

    fun getBoolean(key: String): Boolean?
    fun putBoolean(key: String, value: Boolean)

    fun remove(key: String)
}
