package unnamed

import android.view.View

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.SaveAsTemplateFragment

/**
 * Toolbar navigation click of the save as template screen: goes back.
 */
class SaveAsTemplateBackClickListener(val target: SaveAsTemplateFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        target.activity?.onBackPressed()
    }
}
