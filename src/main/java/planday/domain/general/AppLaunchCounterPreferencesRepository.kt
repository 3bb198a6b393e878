/*
 * Declares a launch counter that callers increment and read back.
 */
package planday.domain.general

interface AppLaunchCounterPreferencesRepository {
    fun incrementAppLaunchCount()
    fun getAppLaunchCount(): Int
}
