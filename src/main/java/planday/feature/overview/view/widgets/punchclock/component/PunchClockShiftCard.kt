/*
 * Draws a centred card of three given strings, each cut to one line with an ellipsis. Only the
 * first line's colour depends on the card type, and the other two lines are grey_50 body text.
 */
package planday.feature.overview.view.widgets.punchclock.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow

import planday.feature.overview.R
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * tertiaryText defaults to an empty string, yet its Text is still emitted, so spacedBy still adds
 * an xs gap before it.
 */
@Composable
fun PunchClockShiftCard(
    primaryText: String,
    secondaryText: String,
    tertiaryText: String = "",
    cardType: PunchClockShiftCardType,
) {
    Column(modifier = Modifier
        .padding(all = LocalSpacing.current.m)
        .fillMaxSize(), verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.xs), horizontalAlignment = Alignment.CenterHorizontally) {
        // colorResId is black for PunchIn and PunchOut, and green_50 for ShiftEnded.instance.
        Text(text = primaryText, color = colorResource(id = cardType.colorResId), style = LocalTypographySpecification.current.subtitleStrong, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(text = secondaryText, color = colorResource(id = R.color.grey_50), style = LocalTypographySpecification.current.bodyGeneric, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(text = tertiaryText, color = colorResource(id = R.color.grey_50), style = LocalTypographySpecification.current.bodyGeneric, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
