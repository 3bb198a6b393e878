/*
 * Writes the LeakCanary enabled flag to the preferences repository that IsLeakCanaryEnabledUseCase
 * reads.
 */
package planday.domain.general.usecases

import planday.domain.general.LeakCanaryPreferencesRepository

class SetLeakCanaryEnabledUseCase(private val repository: LeakCanaryPreferencesRepository) {
    fun execute(enabled: Boolean) = repository.setLeakCanaryEnabled(enabled)
}
