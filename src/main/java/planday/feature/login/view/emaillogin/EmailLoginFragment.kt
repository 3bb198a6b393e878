/*
 * Builds the email login screen with Jetpack Compose inside a Fragment and connects it to a view
 * model obtained through Koin. onCreateView returns a ComposeView whose content collects the view
 * model's state, subscribes to its one-off events and passes the state and callbacks to
 * renderContent. renderContent holds no state of its own: it draws from the EmailLoginViewState it
 * receives and forwards every user action to the lambdas passed in. Input therefore goes to the
 * view model and comes back as new state. The view model is built with
 * portalUrlFragmentResultListener, so that listener must be assigned before viewModel is first
 * read.
 */
package planday.feature.login.view.emaillogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.dorvofen.ui.utils.extensions.observeWithLifecycle
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import planday.domain.discovery.PortalUrlFragmentResultListener
import planday.feature.login.R
import planday.feature.login.view.viewdata.EmailLoginViewState
import planday.feature.login.viewmodel.emaillogin.EmailLoginViewModel
import planday.feature.login.viewmodel.emaillogin.EmailLoginViewModel.EmailLoginViewModelEvents
import planday.ui.components.buttons.BackNavButton
import planday.ui.components.buttons.PDSSecondaryGrayButton
import planday.ui.components.images.Logo
import planday.ui.components.input.EmailInputField
import planday.ui.components.text.PDSText
import planday.ui.components.theming.ColorTint
import planday.ui.components.theming.ColorTint.LIGHT
import planday.ui.components.theming.OrbitTheme

class EmailLoginFragment : Fragment(), KoinComponent {

    /**
     * The delegate creates the view model lazily, on first access, and the parameters lambda reads
     * portalUrlFragmentResultListener at that moment. If that lateinit property is still
     * unassigned, the read throws UninitializedPropertyAccessException.
     */
    val viewModel: EmailLoginViewModel by viewModel { parametersOf(portalUrlFragmentResultListener) }
    /**
     * Read and written through FragmentArgumentDelegate. The value is passed unchanged to
     * onLoginWithPortalUrlClicked each time the portal URL button is clicked.
     */
    var numberOfTimeToGoBackFromPortalUrlScreen: Int by FragmentArgumentDelegate()

    /**
     * Must be set by whoever creates this fragment, no later than the first composition, where
     * viewModel is first read.
     */
    lateinit var portalUrlFragmentResultListener: PortalUrlFragmentResultListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // collectAsState triggers recomposition whenever state emits a new
            // EmailLoginViewState, so the input text and the enabled flags follow the view model.
            val emailViewState: EmailLoginViewState by viewModel.state.collectAsState()
            // remember keeps one SnackbarHostState across recompositions, so the event handler and
            // the SnackbarHost below share the same instance.
            val snackbarHostState = remember { SnackbarHostState() }
            // The message is resolved during composition, so the event lambda captures ready text
            // instead of looking up resources when the event arrives.
            val noInternetConnectionMessage = getString(R.string.no_internet_connection_label)

            // Subscribe to the view model's one-off events only once per composition
            remember {
                // remember runs this block only on the first composition. Without it, each
                // recomposition would register another collector, and one connection error could
                // show several snackbars.
                viewModel.events.observeWithLifecycle(viewLifecycleOwner) { event ->
                    when (event) {
                        EmailLoginViewModelEvents.OnInternetConnectionError -> {
                            // showSnackbar is a suspending call that returns only once the
                            // snackbar is dismissed or times out.
                            snackbarHostState.showSnackbar(noInternetConnectionMessage)
                        }
                    }
                }
            }

            // Most callbacks are method references straight to the view model. The portal URL
            // callback is a lambda, so it reads numberOfTimeToGoBackFromPortalUrlScreen at click
            // time rather than when the content is composed.
            renderContent(
                emailViewData = emailViewState,
                snackbarHostState = snackbarHostState,
                onEmailInputChanged = viewModel::onInputChanged,
                onContinueClicked = viewModel::onContinueClicked,
                onLogInWithPortalUrlClicked = { viewModel.onLoginWithPortalUrlClicked(numberOfTimeToGoBackFromPortalUrlScreen) },
                onBackPressed = viewModel::onBackClicked
            )
        }
    }

    @Composable
    fun renderContent(
        emailViewData: EmailLoginViewState,
        snackbarHostState: SnackbarHostState,
        onEmailInputChanged: (String) -> Unit,
        onContinueClicked: () -> Unit,
        onLogInWithPortalUrlClicked: () -> Unit,
        onBackPressed: () -> Unit,
    ) {
        OrbitTheme {
            // The paddingValues from Scaffold are applied to the Column, so the content keeps
            // clear of the space Scaffold reserves.
            Scaffold(
                Modifier.fillMaxSize(),
                snackbarHost = { SnackbarHost(snackbarHostState) }
            ) { paddingValues ->
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState())
                ) {
                    Row(Modifier) {
                        BackNavButton(onBackPressed, LIGHT)
                        Spacer(Modifier.weight(1f))
                    }

                    Logo()

                    Text(
                        textAlign = TextAlign.Center,
                        text = stringResource(id = R.string.login_email_title),
                        modifier = Modifier.padding(top = 20.dp, bottom = 30.dp),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Row(Modifier.padding(bottom = 10.dp)) {
                        PDSText(
                            text = stringResource(id = R.string.email),
                            color = ColorTint.DARK_GRAY,
                            alignment = TextAlign.Start
                        )
                    }
                    Row(Modifier.padding(bottom = 30.dp)) {
                        val emailPlaceholderText = stringResource(id = R.string.email_login_placeholder)

                        // isValidState is driven by isContinueEnabled, so the field's validity
                        // display always matches the Continue button's enabled state. perform
                        // receives the same onContinueClicked handler as the button.
                        EmailInputField(
                            inputText = emailViewData.email,
                            isValidState = emailViewData.isContinueEnabled,
                            onValueChanged = onEmailInputChanged,
                            placeholder = { Text(text = emailPlaceholderText) },
                            semanticTag = resources.getString(R.string.login_email_test_tag),
                            perform = onContinueClicked,
                            modifier = Modifier.padding(horizontal = 10.dp)
                        )
                    }

                    // Tied to isContinueEnabled, so clicks have no effect until the view model's
                    // state enables the button.
                    Button(
                        onClick = onContinueClicked,
                        Modifier
                            .testTag(resources.getString(R.string.login_email_continue_test_tag))
                            .padding(bottom = 30.dp),
                        enabled = emailViewData.isContinueEnabled
                    ) {
                        Text(text = stringResource(id = R.string.continue_action))
                    }

                    // The four values are start, top, end and bottom: 30dp of inset on each side,
                    // none above and 20dp below.
                    Divider(modifier = Modifier.padding(30.dp, 0.dp, 30.dp, 20.dp))

                    PDSSecondaryGrayButton(
                        title = stringResource(id = R.string.login_with_portal_url),
                        testTag = resources.getString(R.string.login_with_portal_url_test_tag),
                        onClick = onLogInWithPortalUrlClicked
                    )
                }
            }
        }
    }

    companion object
}
