/*
 * Declares a boolean LeakCanary setting that callers write and read back.
 */
package planday.domain.general

interface LeakCanaryPreferencesRepository {
    fun setLeakCanaryEnabled(enabled: Boolean)
    fun isLeakCanaryEnabled(): Boolean
}
