/*
 * Tracks whether location and notification permissions were requested; setters take no value, so
 * flags cannot be cleared here.
 */
package planday.domain.dashboard

interface PermissionSharedPrefsRepository {
    fun setLocationPermissionRequested()
    fun isLocationPermissionRequested(): Boolean
    fun setNotificationPermissionRequested()
    fun isNotificationPermissionRequested(): Boolean
}
