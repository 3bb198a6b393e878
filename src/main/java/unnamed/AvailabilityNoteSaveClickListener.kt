package unnamed

import android.view.View

import com.dorvofen.ninetofiveapp.ui.activities.availability.AvailabilityNoteActivity

/**
 * Toolbar navigation click of the availability note screen: saves the note and closes.
 */
class AvailabilityNoteSaveClickListener(private val target: AvailabilityNoteActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        target.saveResultAndFinish()
    }
}
