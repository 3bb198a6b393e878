package unnamed

import android.view.View

import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceFilterFragment
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils

/**
 * Toolbar navigation click of the attendance filter: closes it and shows the bottom navigation
 * again.
 */
class AttendanceFilterCloseClickListener(private val target: AttendanceFilterFragment) : View.OnClickListener {

    override fun onClick(view: View) {
                // This repeats kind 7 and then shows the bottom navigation again.
                PlandayUtils.hideKeyboard(target.activity, target.toolbar)
                target.fragmentManager!!.popBackStack()
                (target.activity as PlandayActivity).setBottomNavVisible(true)
    }
}
