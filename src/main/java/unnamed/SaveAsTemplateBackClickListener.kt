package unnamed

import android.view.View

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.SaveAsTemplateFragment

/**
 * Toolbar navigation click of the save as template screen: goes back (ClickDispatcher2's mode 19
 * in a class of its own).
 */
class SaveAsTemplateBackClickListener(val target: SaveAsTemplateFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        target.activity?.onBackPressed()
    }
}
