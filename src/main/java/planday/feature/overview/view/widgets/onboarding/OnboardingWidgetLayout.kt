/*
 * Draws a single tappable onboarding banner. It holds a weighted text column with fixed title and
 * subtitle strings and a trailing chevron, all tinted onPrimary over a gradient built from the
 * theme's primary colours. It reads no state; its only input is the click callback, which the
 * whole row triggers.
 */
package planday.feature.overview.view.widgets.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import planday.feature.overview.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * The onboarding widget: title and subtitle over a horizontal gradient with a chevron at the end;
 * the whole row is one tap target that calls onClickAction.
 */
@Composable
fun OnboardingWidgetLayout(onClickAction: () -> Unit) {
    val spacing = LocalSpacing.current
    val colors = LocalOrbitColor.current
    // The click covers the whole row, text and chevron alike. There is no separate tap target
    // inside it.
    Row(
        modifier = Modifier
            .clickable(onClick = onClickAction)
            .background(brush = Brush.horizontalGradient(listOf(colors.primary, colors.primaryPressed))),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text everything the chevron does not need, so long strings wrap
        // instead of pushing the chevron out.
        Column(
            modifier = Modifier.padding(spacing.s).weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(R.string.Onboarding_WidgetTitle),
                color = colors.onPrimary,
                style = LocalTypographySpecification.current.title,
            )
            Text(
                text = stringResource(R.string.Onboarding_WidgetSubtitle),
                color = colors.onPrimary,
                style = LocalTypographySpecification.current.subtitleGeneric,
            )
        }
        // The chevron is decorative (null contentDescription); the action belongs to the row's
        // click.
        Icon(
            painter = painterResource(R.drawable.arrow_chevron_right),
            contentDescription = null,
            modifier = Modifier.padding(spacing.s),
            tint = colors.onPrimary,
        )
    }
}
