/*
 * Lays out a button's content in a row: a leading slot, a label of up to two lines, and an
 * optional trailing icon, all sized from the given OrbitButtonSize. When `enabled` is true, a
 * progress indicator fills the leading slot and `icon` is ignored. When it is false, `icon` is
 * drawn if it is non-null. A spacer of `size.horizontalPadding` follows or precedes a slot only
 * when that slot is filled, so an empty slot leaves no gap.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButtonSize
import planday.ui.components.theming.LocalOrbitColor

@Composable
fun RowScope.OrbitButtonContent(
    enabled: Boolean,
    size: planday.ui.components.buttons.OrbitButtonSize,
    icon: planday.ui.components.buttons.IconType?,
    text: String,
    iconType: planday.ui.components.buttons.IconType?
) {
    if (enabled) {
        // The spinner uses the same `size.iconSize` as the icons, so the leading slot keeps one
        // width whether it holds the spinner or an icon.
        CircularProgressIndicator(
            modifier = Modifier.size(size.iconSize),
            color = LocalOrbitColor.current.primary,
            strokeWidth = 2.dp,
        )
        Spacer(modifier = Modifier.width(size.horizontalPadding))
    } else {
        // A null icon draws nothing. Each IconType subtype maps to the Icon overload that fits it:
        // an image vector directly, a resource through painterResource. Every icon passes a null
        // content description.
        when (icon) {
            null -> Unit
            is planday.ui.components.buttons.IconType.IconImageVector -> Icon(
                imageVector = icon.icon,
                contentDescription = null,
                modifier = Modifier
                    .size(size.iconSize)
            )

            is planday.ui.components.buttons.IconType.IconResource -> Icon(
                painter = painterResource(id = icon.iconResourceId),
                contentDescription = null,
                modifier = Modifier
                    .size(size.iconSize)
            )
        }

        // The padding is added only after a drawn icon, so with no leading icon the label starts
        // at the row's edge.
        if (icon != null) {
            Spacer(modifier = Modifier.width(size.horizontalPadding))
        }
    }
    Text(
        text = text,
        modifier = Modifier.semantics { contentDescription = text },
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = size.textStyle,
    )
    // Inside this check `iconType` is smart-cast to non-null, so the when below only has to cover
    // the two subtypes. The spacer comes first, keeping the gap between the label and the trailing
    // icon.
    if (iconType != null) {
        Spacer(modifier = Modifier.width(size.horizontalPadding))

        when (iconType) {
            is planday.ui.components.buttons.IconType.IconImageVector -> Icon(
                imageVector = iconType.icon,
                contentDescription = null,
                modifier = Modifier
                    .size(size.iconSize)
            )

            is planday.ui.components.buttons.IconType.IconResource -> Icon(
                painter = painterResource(id = iconType.iconResourceId),
                contentDescription = null,
                modifier = Modifier
                    .size(size.iconSize)
            )
        }
    }
}
