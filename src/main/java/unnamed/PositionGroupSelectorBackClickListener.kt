package unnamed

import android.view.View

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionAndEmployeeGroupSelectorFragment

/**
 * Toolbar navigation click of the position and employee group selector: goes back.
 */
class PositionGroupSelectorBackClickListener(val target: PositionAndEmployeeGroupSelectorFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        target.activity?.onBackPressed()
    }
}
