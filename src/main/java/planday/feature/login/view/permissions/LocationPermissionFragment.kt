/*
 * Asks the user for location access from a Compose screen hosted in a fragment, with the view
 * model deciding each step. Button taps go to the view model, which sends events back for the
 * fragment to handle. A RequestPermission event opens the system dialog for fine and coarse
 * location, and the dialog's result returns to the view model through finishPermission. A
 * PermissionFinished event goes back one step and then notifies requestPermissionCallback, so the
 * caller learns the flow has ended.
 */
package planday.feature.login.view.permissions

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import planday.domain.general.usecases.permissions.RequestPermissionCallback
import planday.feature.login.R
import planday.feature.login.viewmodel.permissions.LocationPermissionViewModel
import planday.feature.overview.view.observeWithLifecycle
import planday.ui.components.theming.OrbitTheme

class LocationPermissionFragment : Fragment(), KoinComponent {

    val viewModel: LocationPermissionViewModel by viewModel()

    /**
     * Read only when PermissionFinished is handled, so it must be assigned before that event
     * arrives.
     */
    var requestPermissionCallback: RequestPermissionCallback by FragmentArgumentDelegate()

    /**
     * Registered in a field initializer so registration happens before the fragment is started, as
     * the Activity Result API requires. The grant map is not read, so a grant or a denial both
     * lead to finishPermission.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            viewModel.finishPermission()
        }

    @Composable
    private fun LocationPermissionScreen(
        onLocationPermissionClicked: () -> Unit,
        onNoThanksClicked: () -> Unit,
    ) {
        OrbitTheme {
            PermissionContent(
                header = stringResource(id = R.string.location_permission_header),
                description = stringResource(id = R.string.location_permission_description),
                imageId = R.drawable.ic_location_permission,
                primaryButtonLabel = stringResource(id = R.string.location_permission_cta),
                secondaryButtonLabel = stringResource(id = R.string.permission_no_thanks_cta),
                onPrimaryButtonClick = onLocationPermissionClicked,
                onSecondaryButtonClick = onNoThanksClicked,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Events are collected against this fragment's lifecycle at the STARTED state, not
                // the ComposeView's.
                viewModel.events.observeWithLifecycle(this@LocationPermissionFragment, Lifecycle.State.STARTED) {
                    when (it) {
                        is LocationPermissionViewModel.LocationPermissionEvent.RequestPermission -> {
                            permissionLauncher.launch(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            )
                        }
                        is LocationPermissionViewModel.LocationPermissionEvent.PermissionFinished -> {
                            // Goes back one step first, then reports to the caller.
                            viewModel.goBackUseCase.goBack(1)
                            requestPermissionCallback.onResult()
                        }
                        // The events stream can carry null, which needs no action.
                        null -> Unit
                    }
                }
                // "No thanks" calls finishPermission directly, the same path a completed system
                // dialog takes, so declining never shows the dialog.
                LocationPermissionScreen(
                    onLocationPermissionClicked = viewModel::onRequestPermissionClicked,
                    onNoThanksClicked = viewModel::finishPermission
                )
            }
        }
    }

    companion object
}
