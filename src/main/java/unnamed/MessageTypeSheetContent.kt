/*
 * Draws two full-width tappable rows inside the caller's ColumnScope: a Message row with a message
 * icon, then an Sms row with an SMS icon. Tapping the first row calls primaryAction and tapping
 * the second calls secondaryAction. The function holds no state of its own and only reads
 * typography, spacing and colours from the theme's composition locals.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.overview.R as OverviewR
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import java.util.Locale

@Composable
internal fun MessageTypeSheetContent(
    columnScope: ColumnScope,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
) {
    // The theme locals are read once here so both rows use the same values, and reading current is
    // only valid during composition.
    val typography = LocalTypographySpecification.current
    val spacing = LocalSpacing.current
    val palette = LocalOrbitColor.current

    // run makes the passed scope the receiver, so the nested Column is placed as a child of the
    // caller's column.
    columnScope.run {
        Column {

            // clickable comes before padding, so the whole padded row responds to taps, not just
            // the icon and text.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        primaryAction()
                    }
                    .padding(spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // contentDescription is null because the label beside the icon already names the
                // action. The small end padding keeps the 18 dp icon apart from the text.
                Icon(
                    painter = painterResource(OverviewR.drawable.ic_message),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing.small)
                        .size(18.dp),
                    tint = palette.primary,
                )
                // Uppercasing with Locale.ROOT gives the same label in every device locale. For
                // example, a Turkish locale would otherwise turn i into a dotted capital İ.
                Text(
                    text = stringResource(OverviewR.string.Message).uppercase(Locale.ROOT),
                    color = palette.primary,
                    style = typography.button
                )
            }

            // Same layout as the first row, and only the icon, label and callback differ.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        secondaryAction()
                    }
                    .padding(spacing.medium),
                verticalAlignment = Alignment.CenterVertically

            ) {

                Icon(
                    painter = painterResource(OverviewR.drawable.ic_sms),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing.small)
                        .size(18.dp),
                    tint = palette.primary,
                )
                Text(
                    text = stringResource(OverviewR.string.Sms).uppercase(Locale.ROOT),
                    color = palette.primary,
                    style = typography.button
                )
            }
        }
    }
}
