package unnamed

import android.view.View

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.ShiftHistoryFragment

/**
 * Toolbar navigation click of the shift history screen: pops it (ClickDispatcher2's mode 28 in a
 * class of its own).
 */
class ShiftHistoryBackClickListener(val target: ShiftHistoryFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // fragmentManager is null when the fragment is detached, and then the !! throws.
        target.fragmentManager!!.popBackStack()
    }
}
