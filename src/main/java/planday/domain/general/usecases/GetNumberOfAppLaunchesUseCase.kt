/*
 * Reads the app launch count from the launch counter repository without changing it.
 */
package planday.domain.general.usecases

import planday.domain.general.AppLaunchCounterPreferencesRepository

class GetNumberOfAppLaunchesUseCase(private val repository: AppLaunchCounterPreferencesRepository) {
    fun getNumberOfAppLaunches(): Int = repository.getAppLaunchCount()
}
