/*
 * Lays out the welcome screen's controls at the bottom of the screen: two switches, then the log
 * in and sign up buttons. It keeps no state. The switch positions come from
 * WelcomeScreenViewState, and each toggle or click goes out through a callback, so a switch only
 * moves once the caller provides an updated view state.
 */
package planday.feature.login.view.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import planday.feature.login.R
import planday.feature.login.viewmodel.welcome.WelcomeScreenViewState
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.orbit.SwitchListItem
import planday.ui.components.theming.LocalSpacing

/**
 * Welcome content: the staging and LeakCanary switches mirror the view state, with log in as the
 * main action and sign up as the lesser one at the bottom.
 */
@Composable
fun WelcomeConstraintLayoutContent(
    viewState: WelcomeScreenViewState,
    onStageSwitchToggled: (isChecking: Boolean) -> Unit,
    onLeakCanarySwitchToggled: (isChecking: Boolean) -> Unit,
    onLoginClicked: () -> Unit,
    onSignUpClicked: () -> Unit,
) {
    val spacing = LocalSpacing.current
    // Arrangement.Bottom packs the children against the bottom edge, so any spare height ends up
    // above the switches instead of between the rows.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(spacing.l),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both switches are always enabled and show exactly what the view state says.
        SwitchListItem(
            modifier = Modifier,
            enabled = true,
            checked = viewState.isStaging,
            text = stringResource(id = R.string.welcome_staging_switch),
            secondaryText = "",
            onToggleListener = onStageSwitchToggled,
        )
        SwitchListItem(
            modifier = Modifier,
            enabled = true,
            checked = viewState.isLeakCanaryEnabled,
            text = stringResource(id = R.string.welcome_leak_canary_switch),
            secondaryText = "",
            onToggleListener = onLeakCanarySwitchToggled,
        )
        // Bottom padding on an empty Spacer gives it spacing.l of height, which separates the
        // switches from the buttons.
        Spacer(modifier = Modifier.padding(bottom = spacing.l))
        LabeledButton(
            label = stringResource(id = R.string.welcome_login_cta),
            labeledButtonType = LabeledButtonType.ContainedButton(null),
            onButtonClick = onLoginClicked,
            width = OrbitButtonWidth.FILL_MAX_WIDTH,
        )
        // This Spacer works the same way with the smaller spacing.xs, keeping the two buttons
        // close together.
        Spacer(modifier = Modifier.padding(bottom = spacing.xs))
        LabeledButton(
            label = stringResource(id = R.string.SignUp_CreateAccountCTALabel),
            labeledButtonType = LabeledButtonType.TextButton(false),
            onButtonClick = onSignUpClicked,
            width = OrbitButtonWidth.FILL_MAX_WIDTH,
        )
    }
}
