/*
 * Chooses the primary-line colour for PunchClockShiftCard: PunchIn and PunchOut keep the black
 * default, while ShiftEnded takes any colour, and its instance presets green_50.
 */
package planday.feature.overview.view.widgets.punchclock.component

import androidx.annotation.ColorRes

import planday.feature.overview.R

sealed class PunchClockShiftCardType(@ColorRes val colorResId: Int = R.color.black) {
    object PunchIn : PunchClockShiftCardType()
    object PunchOut : PunchClockShiftCardType()
    class ShiftEnded(@ColorRes colorResId: Int) : PunchClockShiftCardType(colorResId) {
        companion object {
            val instance = ShiftEnded(R.color.green_50)
        }
    }
}
