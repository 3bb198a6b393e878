/*
 * Handles a click in a dialog on the availability editing screen, with variant choosing the
 * behaviour. A variant of 0 finishes the screen as cancelled. Any other value applies the option
 * that was picked.
 */
package unnamed

import android.content.DialogInterface

import com.dorvofen.ninetofiveapp.ui.activities.availability.EditAvailabilityActivity

class AvailabilityDialogClickListener(
    @JvmField val activity: EditAvailabilityActivity,
    @JvmField val variant: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (variant) {
            0 -> EditAvailabilityActivity.finishCancelled(activity)
            else -> {
                val screen = activity
                // which is used as an index into allowedDescriptions, so the dialog's items must
                // be listed in that same order. timeView must be set, or this line throws.
                screen.timeView!!.text = screen.createViewModel().allowedDescriptions[which]
                if (screen.availabilityState != null && screen.availabilityState !== EditAvailabilityActivity.AvailabilityState.NEUTRAL) {
                    screen.updateCheckMenu(true)
                }
                screen.createViewModel().filterBookableDays(screen.selectedDays!!)
            }
        }
    }
}
