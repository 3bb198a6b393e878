/*
 * Shows a "check your email" screen in Jetpack Compose inside a classic Fragment and hands user
 * actions to a Koin-provided view model. onCreateView builds a ComposeView that collects the view
 * model's state. It passes that state through CheckEmailContent into CheckEmailScreen, which draws
 * the message, two buttons and, while the state flag is set, an error dialog. Each button and the
 * dialog report back through the view model's openEmailApp, goBack and dismissNoApp methods. The
 * email property has to be assigned before the view model is first read, because that read builds
 * the view model from it.
 */
package planday.feature.login.view.emaillogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.compose.PDAlertDialog
import com.dorvofen.ui.compose.PDAlertDialogButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import planday.feature.login.view.viewdata.CheckEmailViewState
import planday.feature.login.viewmodel.emaillogin.CheckEmailViewModel
import planday.ui.components.R
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.OrbitTheme

class CheckEmailFragment : Fragment(), KoinComponent {
    /**
     * Must hold a value before onCreateView runs, since the view model's parameter lambda reads it
     * only once, when the view model is created.
     */
    var email by FragmentArgumentDelegate<String>()

    /**
     * Koin's viewModel delegate is lazy and scoped to this fragment's ViewModelStore. The
     * parametersOf(email) lambda therefore runs only on first creation, and a later change to
     * email does not reach an existing view model.
     */
    private val viewModel by viewModel<CheckEmailViewModel> { parametersOf(email) }

    /**
     * Wraps the screen in OrbitTheme and passes every argument through unchanged; onCreateView
     * calls this rather than the screen directly.
     */
    @Composable
    fun CheckEmailContent(
        viewState: CheckEmailViewState,
        onOpenEmailClicked: () -> Unit,
        onBackToLoginClicked: () -> Unit,
        onDismissNoMailDialog: () -> Unit,
    ) {
        OrbitTheme {
            CheckEmailScreen(
                viewState = viewState,
                onOpenEmailClicked = onOpenEmailClicked,
                onBackToLoginClicked = onBackToLoginClicked,
                onDismissNoMailDialog = onDismissNoMailDialog
            )
        }
    }

    /**
     * The message sits centred in the upper part, the two buttons at the bottom. The address is
     * shown in bold inside the description.
     */
    @Composable
    fun CheckEmailScreen(
        viewState: CheckEmailViewState,
        onOpenEmailClicked: () -> Unit,
        onBackToLoginClicked: () -> Unit,
        onDismissNoMailDialog: () -> Unit,
    ) {
        val spacing = LocalSpacing.current
        val typography = LocalTypographySpecification.current
        // Scaffold's inner padding is applied first, then the large horizontal margin, so content
        // clears the scaffold's insets and keeps side spacing.
        Scaffold { padding ->
            Column(
                modifier = Modifier.padding(padding).padding(horizontal = spacing.large).fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Together with the 0.3f box below, this splits the column's height in a 1 : 0.3
                // ratio, about 77% for the message and 23% for the buttons.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Image(
                            painter = painterResource(R.drawable.misc_paper_plane),
                            contentDescription = null,
                            modifier = Modifier.padding(bottom = spacing.xs),
                        )
                        Text(
                            text = stringResource(R.string.Login_CheckYourEmail_Title),
                            modifier = Modifier.padding(bottom = spacing.xs),
                            textAlign = TextAlign.Center,
                            style = typography.title,
                        )
                        val email = viewState.email
                        // The description resource takes the address as its format argument, so
                        // the address appears inside the returned text.
                        val description = stringResource(R.string.Login_CheckYourEmail_Description, email)
                        val emailStart = description.indexOf(email)
                        Text(
                            text = AnnotatedString(
                                description,
                                listOf(
                                    AnnotatedString.Range(
                                        SpanStyle(fontWeight = FontWeight.Bold),
                                        emailStart,
                                        emailStart + email.length,
                                    ),
                                ),
                            ),
                            modifier = Modifier.padding(bottom = spacing.large),
                            textAlign = TextAlign.Center,
                            style = typography.bodyGeneric,
                        )
                    }
                }
                // Anchors the buttons to the bottom of their smaller share of the height.
                Box(modifier = Modifier.weight(0.3f), contentAlignment = Alignment.BottomCenter) {
                    Column(modifier = Modifier.padding(bottom = spacing.medium)) {
                        LabeledButton(
                            label = stringResource(R.string.Login_CheckYourEmail_OpenEmailAppButtonLabel),
                            labeledButtonType = LabeledButtonType.ContainedButton(null),
                            onButtonClick = onOpenEmailClicked,
                            width = OrbitButtonWidth.FILL_MAX_WIDTH,
                        )
                        // A Spacer with bottom padding only leaves a vertical gap of spacing.xs
                        // between the two buttons.
                        Spacer(modifier = Modifier.padding(bottom = spacing.xs))
                        LabeledButton(
                            label = stringResource(R.string.Login_CheckYourEmail_BackToLoginButtonLabel),
                            labeledButtonType = LabeledButtonType.TextButton(false),
                            onButtonClick = onBackToLoginClicked,
                            width = OrbitButtonWidth.FILL_MAX_WIDTH,
                        )
                    }
                }
            }
        }
        // Placed after the Scaffold, so the dialog is driven only by the state flag and stays
        // shown on every recomposition while the flag is true.
        if (viewState.isNoMailAppInstalledDialogVisible) {
            NoEmailAppDialog(onDismissNoMailDialog)
        }
    }

    @Composable
    fun NoEmailAppDialog(onDismissDialog: () -> Unit) {
        // Both a dismiss request and the OK button call the same callback, so either path reaches
        // viewModel::dismissNoApp.
        PDAlertDialog(
            title = stringResource(id = R.string.Login_CheckYourEmail_NoEmailAppError_Title),
            message = stringResource(id = R.string.Login_CheckYourEmail_NoEmailAppError_Description),
            onDismissRequest = onDismissDialog,
            confirmButton = PDAlertDialogButton(
                stringResource(id = R.string.OK),
                onDismissDialog
            )
        )
    }

    /**
     * Points this KoinComponent at the global Koin container started for the application.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    /**
     * The fragment has no XML layout; its whole view is this ComposeView built from the fragment's
     * context.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState with no initial value needs a StateFlow, so the first frame uses
                // its current value. Each new emission recomposes the content.
                val viewState by viewModel.viewState.collectAsState()
                // The method references are bound to this one view model instance, so clicks and
                // dialog dismissal go straight to it.
                CheckEmailContent(
                    viewState = viewState,
                    onOpenEmailClicked = viewModel::openEmailApp,
                    onBackToLoginClicked = viewModel::goBack,
                    onDismissNoMailDialog = viewModel::dismissNoApp
                )
            }
        }
    }

    companion object
}
