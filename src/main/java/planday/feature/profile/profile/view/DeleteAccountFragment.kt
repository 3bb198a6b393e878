package planday.feature.profile.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import planday.feature.profile.profile.viewmodel.DeleteAccountViewModel

/**
 * Uses only the lazily created view model; the Compose content reads it when a callback fires, not
 * when the view is built.
 */
class DeleteAccountFragment : Fragment(), KoinComponent {
    private val viewModel by viewModel<DeleteAccountViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ProfileTheme {
                    DeleteAccountScreen(
                        onBackPressed = {
                            this@DeleteAccountFragment.viewModel.goBackUseCase.popTo(1)
                        },
                        onContactSupportClicked = {
                            this@DeleteAccountFragment.viewModel.goToSendEmailUseCase.sendEmail(
                                this@DeleteAccountFragment.viewModel.customerSupportEmail,
                            )
                        },
                    )
                }
            }
        }
}

@Composable
internal fun DeleteAccountScreen(onBackPressed: () -> Unit, onContactSupportClicked: () -> Unit) {
    // System back goes through the same callback as the toolbar arrow, so both navigate
    // identically.
    BackHandler(onBack = onBackPressed)
    Scaffold(topBar = { MainTopAppBar(onBackPressed) }, content = { DeleteAccountContentSpacer(it, onContactSupportClicked) })
}
