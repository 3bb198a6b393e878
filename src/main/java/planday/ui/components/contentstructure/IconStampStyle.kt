package planday.ui.components.contentstructure

import androidx.annotation.ColorRes
import planday.ui.components.R

/**
 * The colour pair of an [IconStamp]: the tile background and the default icon tint, as colour
 * resources.
 */
enum class IconStampStyle(
    @ColorRes val backgroundColorId: Int,
    @ColorRes val iconColorId: Int,
) {
    Generic(backgroundColorId = R.color.orbit_grey_10, iconColorId = R.color.orbit_grey_90),
    Primary(backgroundColorId = R.color.orbit_blue_10, iconColorId = R.color.orbit_blue_80),
    Info(backgroundColorId = R.color.orbit_blue_05, iconColorId = R.color.orbit_blue_60),
    Warning(backgroundColorId = R.color.orbit_orange_10, iconColorId = R.color.orbit_orange_90),
    Disabled(backgroundColorId = R.color.orbit_grey_05, iconColorId = R.color.orbit_grey_50),
}
