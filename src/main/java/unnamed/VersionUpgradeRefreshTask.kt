package unnamed

import com.dorvofen.ninetofiveapp.PlandayApplication

/**
 * Posted when an activity comes back after the app was in the background:
 * queues a fresh version upgrade check on the shared job controller.
 */
class VersionUpgradeRefreshTask : Runnable {
    override fun run() {
        val controller = PlandayApplication.commonService.jobController
        controller.executeTask(VersionUpgradeFetchJob(controller))
    }
}
