/*
 * Fills an Orbit icon button's row. The loading flag is checked first, and only when it is false
 * is the kind of icon chosen. Every branch uses size.iconSize, so the button keeps its dimensions
 * when it switches between spinner and icon.
 */
package planday.ui.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalOrbitColor

/**
 * Content of [OrbitIconButton]: a small spinner while loading, otherwise the icon, both at the
 * size's icon size.
 */
@Composable
fun RowScope.OrbitIconButtonContent(
    loading: Boolean,
    size: OrbitButtonSize,
    iconType: IconType,
) {
    // While loading is true, iconType is not read at all.
    if (loading) {
        // The spinner takes the theme's primary colour from LocalOrbitColor, so it follows the
        // surrounding Orbit palette.
        CircularProgressIndicator(
            modifier = Modifier.size(size.iconSize),
            color = LocalOrbitColor.current.primary,
            strokeWidth = 2.dp,
        )
    } else {
        // The two shown kinds are a vector image, used directly, and a drawable resource id,
        // loaded through painterResource.
        when (iconType) {
            is IconType.IconImageVector -> Icon(
                imageVector = iconType.icon,
                contentDescription = null,
                modifier = Modifier.size(size.iconSize)
            )

            is IconType.IconResource -> Icon(
                painter = painterResource(id = iconType.iconResourceId),
                contentDescription = null,
                modifier = Modifier.size(size.iconSize)
            )
        }
    }
}
