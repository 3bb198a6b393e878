/*
 * Keeps a launch count in AppLaunchCounterCache: each increment reads the cached value, adds one
 * and writes it back, and reads go straight to the cache.
 */
package planday.repository.sharedpreferences

import planday.domain.general.AppLaunchCounterPreferencesRepository
import planday.repository.sharedpreferences.sharedpreferences.AppLaunchCounterCache

internal class AppLaunchCounterPreferencesRepositoryImpl(
    private val cache: AppLaunchCounterCache
) : AppLaunchCounterPreferencesRepository {

    override fun incrementAppLaunchCount() {
        val newCount = cache.appLaunchCount + 1
        cache.appLaunchCount = newCount
    }

    override fun getAppLaunchCount() = cache.appLaunchCount

}
