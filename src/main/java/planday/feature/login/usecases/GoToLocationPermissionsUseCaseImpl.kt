/*
 * Shows the location permission screen and passes the caller's callback through to it. The
 * fragment's RequestPermissionCallback forwards onResult to onLocationPermissionHandled, so the
 * caller hears back once the screen reports a result.
 */
package planday.feature.login.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.permissions.GoToLocationPermissionsUseCase
import planday.domain.general.usecases.permissions.RequestPermissionCallback
import planday.feature.login.view.permissions.LocationPermissionFragment

internal class GoToLocationPermissionsUseCaseImpl(private val navigator: Navigator) : GoToLocationPermissionsUseCase {

    override fun execute(onLocationPermissionHandled: () -> Unit?) {
        navigator.openFragment(
            LocationPermissionFragment().apply {
                requestPermissionCallback = object : RequestPermissionCallback {
                    override fun onResult() {
                        // The lambda's nullable return value is ignored.
                        onLocationPermissionHandled()
                    }
                }
            },
            tag = LocationPermissionFragment::class.java.simpleName,
        )
    }
}
