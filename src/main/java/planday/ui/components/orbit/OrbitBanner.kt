/*
 * Draws a tappable banner with rounded corners as a single row: a leading drawable icon, a
 * one-line message and a trailing arrow. The background color and all three content tints come
 * from the given OrbitBannerState. Those colors are read during composition, so they follow the
 * current theme. Tapping anywhere on the row calls onClick.
 */
package planday.ui.components.orbit

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

@Composable
@Suppress("LongParameterList")
fun OrbitBanner(
    modifier: Modifier = Modifier,
    message: String,
    state: OrbitBannerState,
    @DrawableRes iconId: Int,
    onClick: () -> Unit,
) {
    // One shape is shared by clip and background so the fill and the click ripple get the same
    // 16dp corners.
    val shape = RoundedCornerShape(16.dp)
    // Clip comes before clickable so the ripple stays inside the rounded corners, and padding
    // comes after clickable so the padded area is still part of the touch target.
    Row(
        modifier
            .clip(shape)
            .background(color = state.backgroundColor(), shape = shape)
            .clickable { onClick() }
            .padding(LocalSpacing.current.s),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // sizeIn only caps the drawable at 24dp, so smaller icons keep their own size; the null
        // description marks it as decorative.
        Icon(
            modifier = Modifier.padding(start = LocalSpacing.current.s).sizeIn(maxWidth = 24.dp, maxHeight = 24.dp),
            painter = painterResource(iconId),
            contentDescription = null,
            tint = state.contentColor(),
        )
        // Messages longer than the available width are cut to one line and end with an ellipsis.
        Text(
            modifier = Modifier.padding(start = LocalSpacing.current.s),
            text = message,
            color = state.contentColor(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = LocalOrbitTypography.current.bodyM,
        )

        // The weighted spacer takes the leftover width, which pushes the arrow to the end edge.
        Spacer(Modifier.weight(1f, true))

        // The auto-mirrored arrow flips direction in right-to-left layouts.
        Icon(
            imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight,
            contentDescription = null,
            tint = state.contentColor(),
        )
    }
}
