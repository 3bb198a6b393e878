/*
 * Shows the delete-account screen: a fragment hosts a Compose view that explains the deletion and
 * offers a contact-support button. The screen keeps no state of its own and only receives two
 * callbacks. The fragment fills them with calls on its Koin-provided view model: one steps back,
 * and the other sends an email to the view model's support address. The toolbar arrow and system
 * back both run the same back callback.
 */
package planday.feature.profile.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.Fragment
import com.dorvofen.ui.compose.PDTopAppBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import planday.feature.profile.profile.viewmodel.DeleteAccountViewModel
import planday.ui.components.R
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.OrbitTheme

class DeleteAccountFragment : Fragment(), KoinComponent {
    /**
     * Resolved lazily through Koin on first access, which only happens inside the two callbacks,
     * not while the view is built.
     */
    private val viewModel by viewModel<DeleteAccountViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                OrbitTheme {
                    // The lambdas reach the view model through the fragment each time they run, so
                    // the support address is read at click time.
                    DeleteAccountScreen(
                        onBackPressed = {
                            this@DeleteAccountFragment.viewModel.goBackUseCase.goBack(1)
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
    // Registers the back callback with the dispatcher while this composable is in composition, so
    // the system back gesture takes the same path as the toolbar arrow instead of the activity's
    // default back handling.
    BackHandler(onBack = onBackPressed)
    // The Scaffold passes its inner padding, the room taken by the top bar, to the content, which
    // applies it before its own spacing.
    Scaffold(topBar = { MainTopAppBar(onBackPressed) }, content = { DeleteAccountContentSpacer(it, onContactSupportClicked) })
}

@Composable
private fun MainTopAppBar(onBackPressed: () -> Unit) {
    PDTopAppBar(
        title = stringResource(R.string.SignUp_DeleteAccount_Header),
        onBackPressed = onBackPressed,
    )
}

@Composable
private fun DeleteAccountContentSpacer(paddingValues: PaddingValues, onContactSupportClicked: () -> Unit) {
    val spacing = LocalSpacing.current
    val typographySpecification = LocalTypographySpecification.current
    // The Scaffold padding comes first and keeps the content clear of the top bar, then spacing.m
    // insets it further; spacedBy also puts a spacing.m gap between every pair of children, the
    // spacer included.
    Column(
        modifier = Modifier.padding(paddingValues).padding(spacing.m),
        verticalArrangement = Arrangement.spacedBy(spacing.m),
    ) {
        Text(
            text = stringResource(R.string.SignUp_DeleteAccount_Body1),
            style = typographySpecification.bodyGeneric,
        )
        Text(
            text = stringResource(R.string.SignUp_DeleteAccount_Body2),
            style = typographySpecification.bodyGeneric,
        )
        Text(
            text = stringResource(R.string.SignUp_DeleteAccount_Body3),
            style = typographySpecification.bodyStrong,
        )
        // Takes the column's leftover height, so the closing text and the button sit at the bottom
        // while the three body texts stay at the top.
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.SignUp_DeleteAccount_Body4),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        // Full-width filled button with a forward-arrow icon; tapping it only forwards to the
        // support callback.
        LabeledButton(
            label = stringResource(R.string.SignUp_DeleteAccount_CTA),
            labeledButtonType = LabeledButtonType.ContainedButton(null),
            onButtonClick = onContactSupportClicked,
            width = OrbitButtonWidth.FILL_MAX_WIDTH,
            iconType = IconType.IconImageVector(Icons.AutoMirrored.Filled.ArrowForward),
        )
    }
}
