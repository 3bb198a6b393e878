package unnamed

import android.app.Activity
import android.content.Intent

import com.dorvofen.ninetofiveapp.core.events.RoleEvents
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CreateGroupActivity

/**
 * Returns the saved role to the caller and closes the create group screen.
 */
class RoleSavedFinishRunnable(val activity: CreateGroupActivity, val roleEvent: RoleEvents) : Runnable {
    override fun run() {
        // Only acts while the activity is not paused. A paused activity falls out of the
        // when, so no result is set and the activity is not finished.
        if (!activity.paused) {
            activity.paused = false
            Intent().putExtra("BasicPlandayRole", roleEvent.role).let {
                // The role travels in the "BasicPlandayRole" extra.
                activity.setResult(
                    Activity.RESULT_OK, it
                )
            }
            activity.finish()
            return
        }
    }
}
