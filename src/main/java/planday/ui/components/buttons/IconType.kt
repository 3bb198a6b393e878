/*
 * Holds an icon as either a drawable resource ID or an ImageVector, so a when over it can be
 * exhaustive.
 */
package planday.ui.components.buttons

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.vector.ImageVector

sealed class IconType {
    data class IconResource(@DrawableRes val iconResourceId: Int) : IconType()

    data class IconImageVector(val icon: ImageVector) : IconType()
}
