/*
 * Asks the launch counter repository to increment its app launch count on each invoke.
 */
package planday.domain.general.usecases

import planday.domain.general.AppLaunchCounterPreferencesRepository

class IncrementAppLaunchCountUseCase(private val repository: AppLaunchCounterPreferencesRepository) {
    operator fun invoke() = repository.incrementAppLaunchCount()
}
