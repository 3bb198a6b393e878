package planday.feature.login.view.emaillogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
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
import planday.ui.components.theming.OrbitTheme

class CheckEmailFragment : Fragment(), KoinComponent {
    var email by FragmentArgumentDelegate<String>()

    /**
     * The parameter lambda runs when the view model is first created, not when the fragment is
     * built. It is first read inside setContent, so email is read from the arguments only then.
     */
    private val viewModel by viewModel<CheckEmailViewModel> { parametersOf(email) }

    @Composable
    fun CheckEmailContent(
        viewState: CheckEmailViewState,
        onOpenEmailClicked: () -> Unit,
        onBackToLoginClicked: () -> Unit,
        onDismissNoMailDialog: () -> Unit,
    ) {
        // OrbitTheme wraps the screen so that CheckEmailScreen picks up the shared theming.
        OrbitTheme {
            CheckEmailScreen(
                viewState = viewState,
                onOpenEmailClicked = onOpenEmailClicked,
                onBackToLoginClicked = onBackToLoginClicked,
                onDismissNoMailDialog = onDismissNoMailDialog
            )
        }
    }

    @Composable
    fun NoEmailAppDialog(onDismissDialog: () -> Unit) {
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
     * Dependencies resolve from the global Koin context, the same one the viewModel delegate
     * resolves CheckEmailViewModel from.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Each new viewState value recomposes the screen. The callbacks go straight to the
                // view model, which owns all navigation and dialog state.
                val viewState by viewModel.viewState.collectAsState()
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
