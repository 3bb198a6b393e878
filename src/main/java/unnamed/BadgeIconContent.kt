/*
 * Draws an icon in one of three states: a progress spinner in its place, the icon inside a badge
 * box, or the icon alone.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import planday.ui.components.theming.LocalOrbitColor

/**
 * showProgress wins over showBadge: while progress is shown, neither the icon nor the badge is
 * drawn, whatever showBadge says.
 */
@Composable
fun BadgeIconContent(
    showProgress: Boolean,
    showBadge: Boolean,
    iconRes: Int,
    contentDescriptionRes: Int?,
    tint: Color,
    badgeColor: Color?,
) {
    if (showProgress) {
        // The spinner takes 24dp and the theme's primary colour; tint and badgeColor are not used
        // for it.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = LocalOrbitColor.current.primary,
        )
    } else if (showBadge) {
        // The badge has no content, so it shows as a plain mark over the icon.
        BadgedBox(
            badge = {
                // A null color falls back to the theme's badge color.
                Badge(containerColor = badgeColor ?: LocalOrbitColor.current.error)
            },
        ) {
            BadgeIcon(iconRes, contentDescriptionRes, tint)
        }
    } else {
        BadgeIcon(iconRes, contentDescriptionRes, tint)
    }
}

/**
 * The icon drawn alone or inside the badge box; no description resource means no description.
 */
@Composable
private fun BadgeIcon(iconRes: Int, contentDescriptionRes: Int?, tint: Color) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = contentDescriptionRes?.let { stringResource(it) },
        tint = tint,
    )
}
