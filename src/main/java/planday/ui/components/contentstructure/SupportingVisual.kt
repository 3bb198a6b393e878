/*
 * Models a list item's optional leading visual as a closed set of three variants, so a when over
 * them needs no else branch: an avatar with initials, a tinted icon, or a styled icon stamp.
 */
package planday.ui.components.contentstructure

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

sealed class SupportingVisual {
    data class Avatar(
        val avatarUrl: String?,
        val initials: String,
        val avatarSize: AvatarSize = AvatarSize.DEFAULT
    ) : SupportingVisual()

    data class Icon(
        @DrawableRes val iconDrawableId: Int,
        val iconTint: Color?
    ) : SupportingVisual()

    data class IconStamp(
        @DrawableRes val iconDrawableId: Int,
        val style: IconStampStyle
    ) : SupportingVisual()
}
