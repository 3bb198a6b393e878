package planday.ui.components.objectitems

import androidx.annotation.ColorRes
import planday.ui.components.R

/**
 * How a compact shift block is coloured: the user's own shift, an open shift (the current day's
 * open shifts are outlined), or a shift that is over.
 */
enum class CompactShiftInfoBlockStage(
    @ColorRes val outlineColor: Int?,
    @ColorRes val dateColor: Int,
    @ColorRes val weekDayColor: Int,
    @ColorRes val backgroundColor: Int,
    @ColorRes val intervalColor: Int,
    @ColorRes val commentColorRes: Int,
    @ColorRes val subTextColor: Int,
) {
    ASSIGNED_SHIFT(null, R.color.orbit_grey_90, R.color.orbit_grey_70, R.color.orbit_blue_05, R.color.orbit_grey_90, R.color.orbit_grey_70, R.color.orbit_grey_70),
    OPEN_SHIFT(R.color.orbit_blue_50, R.color.orbit_grey_90, R.color.orbit_grey_70, R.color.white, R.color.orbit_grey_90, R.color.orbit_grey_70, R.color.orbit_grey_70),
    CURRENT_OPEN_DAY(R.color.orbit_blue_50, R.color.orbit_blue_60, R.color.orbit_blue_60, R.color.white, R.color.orbit_grey_90, R.color.orbit_grey_70, R.color.orbit_grey_70),
    PAST_SHIFT(null, R.color.orbit_grey_50, R.color.orbit_grey_50, R.color.orbit_grey_05, R.color.orbit_grey_70, R.color.orbit_grey_50, R.color.orbit_grey_50),
}
