package unnamed

import android.app.Activity

import com.dorvofen.ninetofiveapp.core.events.SystemEvents
import com.dorvofen.ninetofiveapp.utils.view.ForceUpgradeUtils

/**
 * Checks a version upgrade answer against the running app on the given activity (SwitchRunnable2's
 * cases 6 and 7 in a class of their own).
 */
class ForceUpgradeCheckRunnable(
    val activity: Activity,
    val event: SystemEvents,
) : Runnable {
    override fun run() {
        ForceUpgradeUtils.checkForceUpgrade(event.versionUpgrade, activity)
    }
}
