/*
 * Shows the trial-expired account switcher as a Compose screen hosted in a fragment. View model
 * state is drawn as a list of inactive portals plus a row for logging in to a new account, and
 * taps go back to the view model as calls. Results of those calls return as one-off events, which
 * a LifecycleFlowObserver feeds to TrialExpiredEventHandler while the view is started. The handler
 * and the Scaffold share one SnackbarHostState, so error snackbars appear on this screen.
 */
package planday.feature.login.view.trialexpired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.dorvofen.biz.modularisation.PlandayActivityRouter
import org.koin.android.ext.android.inject
import planday.feature.login.R
import planday.feature.login.view.viewdata.TrialExpiredSwitchAccountViewState
import planday.feature.login.viewmodel.trialexpired.TrialExpiredSwitchAccountViewModel
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.OrbitTheme

internal class TrialExpiredSwitchAccountFragment : Fragment() {

    companion object {}

    private val viewModel: TrialExpiredSwitchAccountViewModel by inject()
    /**
     * Not private because TrialExpiredEventHandler reads it to navigate to the main screen.
     */
    val activityRouter: PlandayActivityRouter by inject()

    @Composable
    fun renderSwitchAccountContent(
        snackbarHostState: SnackbarHostState,
        viewState: TrialExpiredSwitchAccountViewState,
        onBackPressed: () -> Unit,
        onPortalClicked: (fileName: String) -> Unit,
        onAddAccountClicked: () -> Unit
    ) {
        // System back finishes the whole activity instead of popping this fragment.
        BackHandler { onBackPressed() }
        OrbitTheme {
            Scaffold(
                snackbarHost = { SnackbarHost(snackbarHostState) }
            ) { contentPadding ->
                LazyColumn(modifier = Modifier.padding(contentPadding)) {
                    items(viewState.accounts) { portal ->
                        // The currently active portal is not offered as a switch target
                        if (portal.isPortalActive.not()) {
                            // Passes the portal's file name, not its displayed account name, to
                            // the caller.
                            renderPortalRow(portal.accountName) {
                                onPortalClicked(portal.fileName)
                            }
                        }
                    }
                    // Always appended after the accounts, so this row shows even when the list is
                    // empty or holds only the active account.
                    item {
                        renderPortalRow(stringResource(R.string.Profile_ManageOrganizations_LogInNewAccount)) { onAddAccountClicked() }
                    }
                }
            }
        }
    }

    @Composable
    fun renderPortalRow(portalName: String, onPortalClicked: () -> Unit) {
        // clickable comes before padding, so the 12dp padding area also responds to taps.
        Text(
            modifier = Modifier
                .clickable { onPortalClicked() }
                .fillMaxWidth()
                .padding(12.dp),
            text = portalName,
            style = LocalTypographySpecification.current.subtitleGeneric,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Remembered so the same host survives recomposition and is shared with the event
                // handler below.
                val snackbarHostState = remember { SnackbarHostState() }
                val viewState by viewModel.viewState.collectAsState()
                val lifecycleOwner = viewLifecycleOwner
                // Keyed on Unit, so the observer starts once when the content enters composition
                // and is cancelled when it leaves.
                LaunchedEffect(Unit) {
                    val eventHandler = TrialExpiredEventHandler(this@TrialExpiredSwitchAccountFragment, snackbarHostState)
                    // Events arrive only while the view lifecycle is at least STARTED, and each is
                    // handled fully before the next is taken.
                    LifecycleFlowObserver(
                        owner = lifecycleOwner,
                        state = Lifecycle.State.STARTED,
                        flow = viewModel.events,
                        action = { event -> eventHandler.handle(event) }
                    ).observe()
                }
                // Switch results come back through events, not this state; add-account needs an
                // attached activity and is ignored otherwise.
                renderSwitchAccountContent(
                    snackbarHostState = snackbarHostState,
                    viewState = viewState,
                    onBackPressed = { activity?.finish() },
                    onPortalClicked = { fileName -> viewModel.onSwitchAccount(fileName) },
                    onAddAccountClicked = { activity?.let { viewModel.onAddAccountClicked(it) } }
                )
            }
        }
    }
}
