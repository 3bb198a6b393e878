/*
 * Fills the available space with a centred column holding an illustration, a headline and a body
 * text, all taken from resources and styled through the theme locals. It takes no parameters and
 * has no state or callbacks, so it always renders the same static content.
 */
package planday.feature.hoursandpay.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import planday.feature.hoursandpay.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

@Composable
fun NoAccessToFeatureView() {
    // Arrangement.Center centres the whole group vertically, and xl padding on every side keeps
    // wrapped text away from the screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(all = LocalSpacing.current.xl),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative for accessibility services, so
        // the headline and body carry the message.
        Image(painter = painterResource(R.drawable.pay_and_hours_disabled), contentDescription = null)
        // TextAlign.Center is needed as well as the column's horizontal alignment, because the
        // column only centres each Text's box, while a string that wraps also needs its lines
        // centred.
        Text(
            text = stringResource(id = R.string.Earnings_EmptyState_Header),
            modifier = Modifier.padding(top = LocalSpacing.current.xl),
            color = LocalOrbitColor.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalOrbitTypography.current.headlineL,
        )
        // The smaller m gap sets the body closer to the headline than the headline sits to the
        // image.
        Text(
            text = stringResource(id = R.string.Earnings_EmptyState_Body),
            modifier = Modifier.padding(top = LocalSpacing.current.m),
            color = LocalOrbitColor.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalOrbitTypography.current.bodyL,
        )
    }
}
