/*
 * Shows the marketing-consent step of sign-up as a full-height column: a title, an illustration,
 * help text, then a row with the opt-in label and a switch. The function keeps no state of its
 * own. The switch position comes only from viewState.marketingConsentSwitch, and every toggle is
 * passed to onMarketingConsentSwitchClicked. The caller must therefore write the new value back
 * into the view state, or the switch will not move.
 */
package planday.feature.login.view.signup.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.login.R
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

@Composable
fun SignUpMarketingConsentScreen(
    viewState: SignUpScreenViewState.SignUpMarketingConsentScreenViewState,
    onMarketingConsentSwitchClicked: (Boolean) -> Unit
) {
    // Horizontal and top padding come from the theme spacing, but the bottom gap is a fixed 48.dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = LocalSpacing.current.m)
            .padding(top = LocalSpacing.current.xl, bottom = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.SignUp_SubscribeFormTitle),
            style = LocalOrbitTypography.current.titleM
        )

        // With weight(1f), the image takes whatever height is left after the texts and the opt-in
        // row are measured. This pushes the opt-in row toward the bottom and lets the image shrink
        // on short screens.
        Image(
            modifier = Modifier.weight(1f),
            painter = painterResource(id = R.drawable.signup_marketing),
            contentDescription = null,
        )

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.SignUp_MarketingHelpText),
            style = LocalOrbitTypography.current.bodyL
        )

        Row(
            modifier = Modifier.padding(
                top = LocalSpacing.current.xl
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With weight(1f, true), the label fills the row width left over after the switch. A
            // long translation then wraps onto more lines instead of pushing the switch out of
            // view.
            Text(
                modifier = Modifier.weight(1f, true),
                text = stringResource(id = R.string.SignUp_MarketingOptInText),
                style = LocalOrbitTypography.current.headlineXS
            )

            // The switch is controlled: onCheckedChange passes the requested new value straight to
            // the caller. The switch redraws only once the view state changes.
            Switch(
                checked = viewState.marketingConsentSwitch,
                onCheckedChange = onMarketingConsentSwitchClicked,
                modifier = Modifier.padding(
                    start = LocalSpacing.current.xs
                )
            )
        }
    }
}
