package unnamed

import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController
import com.dorvofen.ninetofiveapp.ui.base.BaseViewModelLegacyApp
import com.dorvofen.ninetofiveapp.ui.base.ui.BaseActivityLegacyApp

/**
 * Posted when a legacy activity resumes after the app was in the background:
 * queues a version upgrade check on the job controller of the
 * activity's view model.
 */
class LegacyVersionUpgradeRefreshTask(
    @JvmField val target: Any?
) : Runnable {
    override fun run() {
                val baseActivityLegacyApp = target as BaseActivityLegacyApp<*>
                // With no current view model, no task is scheduled.
                val viewModel: BaseViewModelLegacyApp? = baseActivityLegacyApp.createViewModel()
                if (viewModel != null) {
                    val basicPlandayJobController: BasicPlandayJobController = viewModel.commonService.jobController
                    // The task is case 3 of JobRunnable2 and is given the same controller
                    // that executes it.
                    basicPlandayJobController.executeTask(JobRunnable2(basicPlandayJobController, 3))
                    return
                }
                return
    }
}
