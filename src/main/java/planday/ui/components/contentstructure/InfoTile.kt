/*
 * Draws a one-row tile whose background, icon tint and default text color come from the color
 * resource ids of the given InfoTileType. From left to right it shows an optional icon, caption
 * text taking the spare width, caller content and, only when onClick is set, a trailing group with
 * optional secondary text and a chevron.
 */
package planday.ui.components.contentstructure

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import planday.ui.components.R
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.util.extensions.extensions.withFloatLayout

@Composable
fun InfoTile(
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    icon: SupportingVisual.Icon? = null,
    type: InfoTileType = InfoTileType.PLAIN,
    content: AnnotatedString,
    color: Color? = null,
    endContent: @Composable (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    secondaryText: String? = null,
    rounded: Boolean = false
) {
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current

    // The background is applied before clickable and padding in the modifier chain
    val backgroundModifier =
        if (rounded) Modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = colorResource(type.backgroundColorId), shape = RectangleShape)
        else Modifier.background(color = colorResource(type.backgroundColorId), shape = RectangleShape)

    // Because clickable follows the background (and the clip when rounded), the touch area and
    // ripple cover the whole tile including its padding, and the ripple keeps the rounded corners.
    // With a null onClick no clickable is added, so the tile has no ripple or click semantics.
    val newModifier = modifier.then(backgroundModifier).let { if (onClick != null) it.clickable(onClick = onClick) else it }.padding(vertical = spacing.xs, horizontal = spacing.m)

    Row(modifier = newModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The icon keeps the Row's top alignment, so beside wrapped text it stays level with the
        // first line while the text itself is centred vertically.
        if (icon != null) Icon(
            painter = painterResource(icon.iconDrawableId),
            contentDescription = null,
            modifier = Modifier
                .padding(end = spacing.xs)
                .size(18.dp),
            tint = colorResource(type.visualsColorId)
        )

        // weight with fill = true gives the text all width left over, pushing end content and the
        // trailing group to the row's end. With the default maxLines of Int.MAX_VALUE the text
        // wraps freely and the ellipsis only shows for a smaller value. An explicit color
        // overrides the type's text color.
        Text(
            text = content,
            modifier = Modifier
                .weight(1f, true)
                .align(Alignment.CenterVertically),
            color = color ?: colorResource(type.textColorId),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = typography.caption
        )

        // End content sits between the text and the trailing group, with no padding or alignment
        // added by the tile.
        endContent?.invoke()

        // Without onClick, secondaryText is ignored and no chevron is drawn.
        if (onClick != null)
            Row(
                modifier = Modifier
                    .padding(start = spacing.xs)
                    .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (secondaryText != null)
                    Text(
                        text = secondaryText,
                        modifier = Modifier.withFloatLayout(0.5f),
                        color = colorResource(type.visualsColorId),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.captionStrong
                    )
                Icon(
                    painter = painterResource(R.drawable.arrow_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = colorResource(type.visualsColorId)
                )
            }
    }
}
