package unnamed

import android.view.View

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.CreateTemplateFragment

/**
 * Toolbar navigation click of the create template screen: goes back (ClickDispatcher's kind 21 in
 * a class of its own).
 */
class CreateTemplateBackClickListener(private val target: CreateTemplateFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        target.activity?.onBackPressed()
    }
}
