/*
 * Reads the LeakCanary enabled flag from its preferences repository and returns it.
 */
package planday.domain.general.usecases

import planday.domain.general.LeakCanaryPreferencesRepository

class IsLeakCanaryEnabledUseCase(private val repository: LeakCanaryPreferencesRepository) {
    fun isLeakCanaryEnabled(): Boolean = repository.isLeakCanaryEnabled()
}
