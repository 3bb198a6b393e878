/*
 * Shows the trial-expired screen inside a fragment. onCreateView inflates a view binding and sets
 * Compose content on its composeView. The switch-account button calls the view model with the
 * fragment's context, and back presses finish the host activity. TrialExpiredScreen registers the
 * back handler and applies the theme around TrialExpiredContent, which lays out the title,
 * description and bottom button. Koin lookups for this class resolve against the global Koin
 * container returned by getKoin.
 */
package planday.feature.login.view.trialexpired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.dorvofen.ui.compose.PDTopAppBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import planday.feature.login.R
import planday.feature.login.databinding.FragmentTrialExpiredBinding
import planday.feature.login.viewmodel.trialexpired.TrialExpiredViewModel
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.OrbitTheme

/**
 * Fragment shown when the user's trial has expired.
 */
class TrialExpiredFragment : Fragment(), KoinComponent {

    /**
     * Resolved lazily through Koin on first access; in this code the first access is the
     * switch-account click.
     */
    private val viewModel: TrialExpiredViewModel by viewModel()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentTrialExpiredBinding

    @Composable
    fun TrialExpiredScreen(
        onSwitchAccountClicked: () -> Unit,
        onBackPressed: () -> Unit
    ) {
        // Intercepts system back while this content is composed, so back runs the given callback
        // (finishing the activity) instead of the default back handling.
        BackHandler(
            onBack = { onBackPressed() }
        )

        OrbitTheme {
            // TrialExpiredContent takes onBackPressed first, the reverse of this function's
            // parameters, so the positional order here matters.
            TrialExpiredContent(onBackPressed, onSwitchAccountClicked)
        }
    }

    /**
     * The trial-expired message under a top bar with a back arrow; the button at the bottom leads
     * to logging in to another account.
     */
    @Composable
    fun TrialExpiredContent(
        onBackPressed: () -> Unit,
        onSwitchAccountClicked: () -> Unit
    ) {
        val spacing = LocalSpacing.current
        val typography = LocalTypographySpecification.current
        Scaffold(
            topBar = {
                PDTopAppBar(
                    title = stringResource(R.string.TrialExpired_Header),
                    onBackPressed = onBackPressed,
                )
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues).padding(spacing.m).fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(spacing.m),
            ) {
                Text(
                    text = stringResource(R.string.TrialExpired_Title),
                    style = typography.title,
                )
                Text(
                    text = stringResource(R.string.TrialExpired_Description),
                    style = typography.bodyGeneric,
                )
                // The weighted spacer pushes the button to the bottom of the screen.
                Spacer(Modifier.weight(1f))
                LabeledButton(
                    label = stringResource(R.string.TrialExpired_LogInToAnotherAccount),
                    labeledButtonType = LabeledButtonType.ContainedButton(null),
                    onButtonClick = onSwitchAccountClicked,
                    width = OrbitButtonWidth.FILL_MAX_WIDTH,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's layoutInflater rather than the inflater parameter, and does not
        // attach the view to container; the fragment manager adds the returned root itself.
        viewBinding = FragmentTrialExpiredBinding.inflate(layoutInflater)

        viewBinding.composeView.setContent {
            TrialExpiredScreen(
                onSwitchAccountClicked = {
                    this.viewModel.onSwitchAccountClicked(requireContext())
                },
                onBackPressed = {
                    activity?.finish()
                }
            )
        }

        return viewBinding.root
    }

    /**
     * Makes by viewModel() and other KoinComponent lookups use the globally started Koin;
     * GlobalContext.get() throws IllegalStateException if Koin has not been started.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    companion object
}
