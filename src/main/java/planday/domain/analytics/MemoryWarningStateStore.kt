/*
 * Persists the foreground flag and the timestamp of the newest handled process exit.
 */
package planday.domain.analytics

interface MemoryWarningStateStore {
    fun isInForeground(): Boolean
    fun setInForeground(inForeground: Boolean)
    fun getLastHandledExitTimestamp(): Long
    fun setLastHandledExitTimestamp(timestamp: Long)
}
