package unnamed

import com.dorvofen.ninetofiveapp.core.events.SystemEvents
import com.dorvofen.ninetofiveapp.ui.activities.BasePlandayFragmentActivity
import com.dorvofen.ninetofiveapp.utils.view.ForceUpgradeUtils

/**
 * Checks a version upgrade answer against the running app on the given activity (SwitchRunnable2's
 * case 7 in a class of its own).
 */
class ForceUpgradeCheckRunnable(
    val activity: BasePlandayFragmentActivity,
    val event: SystemEvents,
) : Runnable {
    override fun run() {
        ForceUpgradeUtils.checkForceUpgrade(event.versionUpgrade, activity)
    }
}
