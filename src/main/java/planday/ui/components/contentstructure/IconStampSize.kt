/*
 * Pairs each tile's circular container diameter with the size of the icon that IconStamp centres
 * inside it.
 */
package planday.ui.components.contentstructure

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class IconStampSize(
    val containerSize: Dp,
    val iconSize: Dp,
) {
    Default(containerSize = 40.dp, iconSize = 24.dp),
    Small(containerSize = 28.dp, iconSize = 18.dp),
    Medium(containerSize = 48.dp, iconSize = 26.dp),
    Large(containerSize = 88.dp, iconSize = 54.dp),
    ;
}
