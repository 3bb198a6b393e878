/*
 * Draws the punch clock widget's failure state: a 72dp generic error image, a divider, then a row
 * pairing the loading-error text with a warning-styled refresh stamp. Tapping the stamp calls
 * onRefresh; the view keeps no state, so retrying is left to the caller.
 */
package planday.feature.overview.view.widgets.punchclock.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import planday.feature.overview.R
import planday.ui.components.contentstructure.IconStamp
import planday.ui.components.contentstructure.IconStampSize
import planday.ui.components.contentstructure.IconStampStyle
import planday.ui.components.theming.AppTheme
import planday.ui.components.theming.colors
import planday.ui.components.theming.spacing

@Composable
fun PunchClockWidgetErrorView(
    onRefresh: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative and
        // only the text below is read.
        Image(
            modifier = Modifier
                .padding(AppTheme.spacing.m)
                .size(72.dp),
            painter = painterResource(R.drawable.ic_error_generic),
            contentDescription = null
        )
        Divider()
        Row(
            modifier = Modifier
                .padding(AppTheme.spacing.m),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text all the width left after the stamp, so a long message
            // wraps instead of pushing the refresh stamp out of the row.
            Text(
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.textPrimary,
                text = stringResource(R.string.Punchclock_LoadingError_Description)
            )
            // Padding comes before clickable in the chain, so the start gap is not part of the tap
            // target; only the stamp itself triggers onRefresh.
            IconStamp(
                modifier = Modifier
                    .padding(start = AppTheme.spacing.m)
                    .clickable(onClick = onRefresh),
                iconId = R.drawable.refresh_arrow,
                iconSize = IconStampSize.Medium,
                style = IconStampStyle.Warning
            )
        }
    }
}
