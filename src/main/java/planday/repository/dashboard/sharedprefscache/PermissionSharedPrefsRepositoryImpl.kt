/*
 * Exposes the permission cache's two flags through the domain repository interface.
 */
package planday.repository.dashboard.sharedprefscache

import planday.domain.dashboard.PermissionSharedPrefsRepository

class PermissionSharedPrefsRepositoryImpl(
    private val permissionPrefsCache: PermissionSharedPrefsCache
) : PermissionSharedPrefsRepository {

    override fun isNotificationPermissionRequested(): Boolean {
        return permissionPrefsCache.isNotificationPermissionRequested
    }

    /**
     * The setters only ever write true. Nothing here clears a flag once it is set.
     */
    override fun setNotificationPermissionRequested() {
        permissionPrefsCache.isNotificationPermissionRequested = true
    }

    override fun isLocationPermissionRequested(): Boolean {
        return permissionPrefsCache.isLocationPermissionRequested
    }

    override fun setLocationPermissionRequested() {
        permissionPrefsCache.isLocationPermissionRequested = true
    }
}
