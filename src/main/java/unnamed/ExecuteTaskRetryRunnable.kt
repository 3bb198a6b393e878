package unnamed

import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController

/**
 * Hands a job back to [BasicPlandayJobController.executeTask] (SwitchRunnable2's case 11 in a class
 * of its own). The controller posts it, delayed, while its pool is terminating, so the check runs
 * again.
 */
class ExecuteTaskRetryRunnable(
    val controller: BasicPlandayJobController,
    val task: Runnable,
) : Runnable {
    override fun run() {
        controller.executeTask(task)
    }
}
