package planday.ui.components.contentstructure

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * A circular tile that stamps an icon on top of a background color.
 *
 * @param modifier applied to the outer container.
 * @param iconId the `@DrawableRes` icon to stamp.
 * @param contentDescriptionStringId `@StringRes` id for the icon's content description;
 *   `null` leaves the icon without one.
 * @param style supplies the tile background color and the default icon color.
 * @param colorValue `@ColorRes` id that, when given, tints the icon instead of the style's icon color.
 * @param iconSize container and icon dimensions.
 */
@Composable
fun IconStamp(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    @StringRes contentDescriptionStringId: Int? = null,
    style: IconStampStyle = IconStampStyle.Generic,
    @ColorRes colorValue: Int? = null,
    iconSize: IconStampSize = IconStampSize.Default,
) {
    // Container of an icon
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(
                colorResource(id = style.backgroundColorId),
                shape = RectangleShape,
            )
            .size(iconSize.containerSize),
        contentAlignment = Alignment.TopStart,
    ) {
        // An explicit `colorValue` overrides the style's icon color. The filter tints every
        // non-transparent pixel, so a multi-colored drawable renders in that one color.
        val tint = ColorFilter.tint(colorResource(id = colorValue ?: style.iconColorId))

        // The icon is centered explicitly, overriding the container's TopStart alignment, so the
        // background shows as an even ring around it. The ring is round because the circle clip
        // comes before the rectangular background.
        Image(
            painter = painterResource(id = iconId),
            contentDescription = contentDescriptionStringId?.let { stringResource(id = it) },
            colorFilter = tint,
            modifier = Modifier
                .align(Alignment.Center)
                .size(iconSize.iconSize)
        )
    }
}
