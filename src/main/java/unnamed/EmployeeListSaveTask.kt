/*
 * Runnable that hands one fetched employee list page back to its controller for saving, using the
 * response and force flag held by an EmployeeListDbExecutor.
 */
package unnamed

import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController
import com.dorvofen.ninetofiveapp.core.EmployeeListDbExecutor
import com.dorvofen.ninetofiveapp.models.network.response.EmployeeListResponse

/**
 * Saves one page of the employee list through the controller that fetched it.
 */
class EmployeeListSaveTask(
    @JvmField val target: Any?
) : Runnable {
    override fun run() {
                // Any other target type throws ClassCastException; the three values are read when
                // run executes, not when the task was made.
                val employeeListDbExecutor = target as EmployeeListDbExecutor
                val jobController: BasicPlandayJobController = employeeListDbExecutor.controller
                val employeeListResponse: EmployeeListResponse = employeeListDbExecutor.response
                val forceUpdate: Boolean = employeeListDbExecutor.forceUpdate
                jobController.handleEmployeeList(employeeListResponse, forceUpdate)
                return
    }
}
