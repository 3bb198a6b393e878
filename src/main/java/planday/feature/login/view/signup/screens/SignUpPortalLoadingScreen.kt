/*
 * Shows a full-screen waiting view for the sign-up portal step: the business name, an
 * illustration, an indeterminate spinner and two lines of text, stacked and centred vertically. It
 * takes no callbacks and holds no state. Apart from businessName, it shows only fixed resources,
 * so the caller alone decides when it appears and what replaces it.
 */
package planday.feature.login.view.signup.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.login.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

@Composable
fun SignUpPortalLoadingScreen(
    businessName: String
) {
    // Arrangement.Center centres the whole group vertically, while each child keeps its own
    // measured size.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The 60.dp bottom padding sets the gap between the business name and the illustration.
        Text(
            modifier = Modifier
                .padding(bottom = 60.dp),
            text = businessName,
            style = LocalOrbitTypography.current.titleM,
        )

        Image(
            painter = painterResource(id = R.drawable.signup_schedule),
            contentDescription = null
        )

        // No progress value is passed, so the indicator stays indeterminate and animates for as
        // long as this screen is composed.
        CircularProgressIndicator(
            modifier = Modifier.padding(LocalSpacing.current.m),
        )

        // Primary text colour marks this line as the headline, while the line below uses the
        // secondary colour for supporting text.
        Text(
            color = LocalOrbitColor.current.textPrimary,
            text = stringResource(R.string.SignUp_LoadingScreenText_1),
            style = LocalOrbitTypography.current.headlineXS,
        )

        Text(
            color = LocalOrbitColor.current.textSecondary,
            text = stringResource(R.string.SignUp_LoadingScreenText_2),
            style = LocalOrbitTypography.current.bodyL,
        )
    }
}
