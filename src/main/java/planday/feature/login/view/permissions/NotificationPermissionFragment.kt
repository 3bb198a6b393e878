/*
 * Shows the shared permission prompt in a ComposeView and turns the view model's events into
 * actions. A RequestPermission event starts the system request on Android 13 and later, and
 * finishes the flow at once on older versions. A PermissionFinished event steps back one screen.
 * The primary button calls the view model's onRequestPermissionClicked and the decline button
 * calls onPermissionRequestFinished, so the launcher is started only from the event handler.
 */
package planday.feature.login.view.permissions

import android.Manifest
import android.os.Build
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
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import planday.feature.login.viewmodel.permissions.NotificationPermissionViewModel
import planday.feature.login.viewmodel.permissions.onPermissionRequestFinished
import planday.feature.login.viewmodel.permissions.onRequestPermissionClicked
import planday.feature.overview.view.observeWithLifecycle
import planday.feature.login.R
import planday.ui.components.theming.OrbitTheme

/**
 * Asks for the notification permission (Android 13 and later). Opened on a cleared stack, so when
 * the flow finishes the screen only steps back.
 */
class NotificationPermissionFragment : Fragment(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, scoped to this fragment.
     */
    val viewModel: NotificationPermissionViewModel by viewModel()

    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment is created. Any answer finishes the flow.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The granted result is ignored: whether the permission was allowed or denied, the
            // same finish call runs.
            viewModel.onPermissionRequestFinished()
        }

    /**
     * Wraps the shared prompt in OrbitTheme so that its colours, spacing and typography, read from
     * composition locals, come from this theme.
     */
    @Composable
    fun NotificationPermissionContent(
        onNotificationPermissionClicked: () -> Unit,
        onNoThanksClicked: () -> Unit,
    ) {
        OrbitTheme {
            PermissionContent(
                header = stringResource(id = R.string.notification_permission_header),
                description = stringResource(id = R.string.notification_permission_description),
                imageId = R.drawable.ic_notification_logo,
                primaryButtonLabel = stringResource(id = R.string.notification_permission_cta),
                secondaryButtonLabel = stringResource(id = R.string.permission_no_thanks_cta),
                onPrimaryButtonClick = onNotificationPermissionClicked,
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
                // Events are observed against this fragment's lifecycle with STARTED as the given
                // state, and each event is handled by the when below.
                viewModel.events.observeWithLifecycle(this@NotificationPermissionFragment, Lifecycle.State.STARTED) {
                    when (it) {
                        is NotificationPermissionViewModel.NotificationPermissionEvent.RequestPermission -> {
                            // POST_NOTIFICATIONS is a runtime permission only from API 33
                            // (TIRAMISU). Older versions have nothing to ask, so the flow finishes
                            // as if the user had answered.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            } else {
                                viewModel.onPermissionRequestFinished()
                            }
                        }
                        is NotificationPermissionViewModel.NotificationPermissionEvent.PermissionFinished -> {
                            viewModel.goBackUseCase.goBack(1)
                        }
                        // A null event carries nothing to act on.
                        null -> Unit
                    }
                }
                // Composed after the event observer is set up, inside the same setContent block.
                NotificationPermissionContent(
                    onNotificationPermissionClicked = viewModel::onRequestPermissionClicked,
                    onNoThanksClicked = viewModel::onPermissionRequestFinished,
                )
            }
        }
    }

    companion object
}
