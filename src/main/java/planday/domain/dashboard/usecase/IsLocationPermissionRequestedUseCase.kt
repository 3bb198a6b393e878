/*
 * Reports, without suspending, whether the permission preferences repository marks location
 * permission as already requested.
 */
package planday.domain.dashboard.usecase

import planday.domain.dashboard.PermissionSharedPrefsRepository

class IsLocationPermissionRequestedUseCase(
    private val permissionSharedPrefsRepository: PermissionSharedPrefsRepository
) {
    fun execute(): Boolean = permissionSharedPrefsRepository.isLocationPermissionRequested()
}
