package unnamed

import android.view.View

import com.dorvofen.ninetofiveapp.ui.activities.schedule.CreateGroupActivity

/**
 * Toolbar navigation click of the create group screen: goes back (ClickDispatcher's kind 20 in a
 * class of its own).
 */
class CreateGroupBackClickListener(private val target: CreateGroupActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        target.onBackPressed()
    }
}
