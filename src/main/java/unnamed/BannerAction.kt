package unnamed

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment

/**
 * Click of the week page's schedule banner, by kind: 0 the "maybe later" (dismiss) button, any
 * other kind the "try new" (action) button. Both go to the fragment's banner listener, if it has
 * one.
 */
class BannerAction(val fragment: WeekDataFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.shiftBannerListener?.onBannerDismissed()
            else -> fragment.shiftBannerListener?.onBannerActionClicked()
        }
    }
}
