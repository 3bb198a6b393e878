/*
 * Persists the LeakCanary switch in DebugPreferencesCache; setting it writes the cache and updates
 * a state flow seeded from the cache at construction, while reads query the cache directly.
 */
package planday.repository.sharedpreferences

import kotlinx.coroutines.flow.MutableStateFlow

import planday.domain.general.LeakCanaryPreferencesRepository
import planday.repository.sharedpreferences.sharedpreferences.DebugPreferencesCache

internal class LeakCanaryPreferencesRepositoryImpl(
    private val cache: DebugPreferencesCache,
) : LeakCanaryPreferencesRepository {

    private val enabledState = MutableStateFlow(cache.isLeakCanaryEnabled)

    override fun setLeakCanaryEnabled(enabled: Boolean) {
        cache.isLeakCanaryEnabled = enabled
        enabledState.value = enabled
    }

    override fun isLeakCanaryEnabled() = cache.isLeakCanaryEnabled

}
