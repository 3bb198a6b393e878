package unnamed

import planday.domain.auth.helper.SharedModuleAuthBridge

/**
 * Requests the hourly payrate of an employee, a role or both and reports the start.
 * target is the job controller, param the employee id and extra the
 * role id.
 */
public class HourlyPayrateJob(
    @JvmField public val target: Any?,
    @JvmField public val param: Any?,
    @JvmField public val extra: Any?,
) : Runnable {
    override fun run() {
        val controller = target as com.dorvofen.ninetofiveapp.core.BasicPlandayJobController
        val employeeId = param as Long?
        val roleId = extra as Long?
        val handler = controller.eventManager
        var result = 0
        // The payrate request is only sent with a token and at least one id; otherwise
        // result becomes -1. On the request path result stays 0.
        if (SharedModuleAuthBridge.hasTokenSync() && (employeeId != null || roleId != null)) {
            com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory.getServerConnector(
                com.dorvofen.ninetofiveapp.core.network.connector.SingleAPIServerConnector::class.java
            ).getHourlyPayrate(employeeId, roleId)
        } else {
            result = -1
        }
        // Nothing is reported when both ids are null. Both ids give the general event,
        // only roleId the by-role event, only employeeId the by-employee event.
        if (roleId != null || employeeId != null) {
            if (roleId != null && employeeId != null) {
                handler.sendEventGetHourlyPayrateStarted(result)
            } else if (roleId != null) {
                handler.sendEventGetHourlyPayrateByRoleStarted(result)
            } else {
                handler.sendEventGetHourlyPayrateByEmployeeStarted(result)
            }
        }
    }
}
