/*
 * Runs an employee save against the server off the calling thread, as either an update (kind 0) or
 * a create (kind 1). The pay rate list is first mapped through PayRateMapper. The server call is
 * made only when a token is available synchronously. Either way, the controller's event manager is
 * told whether the request started (0) or was skipped (-1). Any other kind does nothing.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.core.mapper.MapperFactory;
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.EmployeeServerConnector;
import com.dorvofen.ninetofiveapp.models.ui.payrate.PayRateMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import planday.domain.auth.helper.SharedModuleAuthBridge;

public final class EmployeeSyncTask implements Runnable {
    public final int kind;
    /**
     * Declared as Object so one class can carry any kind's arguments. Kinds 0 and 1 cast these to
     * BasicPlandayJobController, List and JSONObject, and a mismatch throws ClassCastException
     * when the task runs.
     */
    public final Object controller;
    public final Object payRateList;
    public final Object employeeObj;
    /**
     * Forwarded unchanged to the connector's update or create call.
     */
    public final boolean reportErrors;

    public EmployeeSyncTask(int kind, Object controller, Object payRateList, Object employeeObj, boolean reportErrors) {
        this.kind = kind;
        this.controller = controller;
        this.payRateList = payRateList;
        this.employeeObj = employeeObj;
        this.reportErrors = reportErrors;
    }

    @Override
    public final void run() {
        int response;
        switch (this.kind) {
            case 0:
                BasicPlandayJobController basicPlandayJobController = (BasicPlandayJobController) this.controller;
                List list = (List) this.payRateList;
                JSONObject jSONObject = (JSONObject) this.employeeObj;
                TimeUnit timeUnit = BasicPlandayJobController.keepAliveUnit;
                // Calling getClass here throws NullPointerException when the controller is null,
                // before any mapping or network work.
                basicPlandayJobController.getClass();
                List arrayList = new ArrayList();
                // Mapping happens only for a non-null, non-empty list; a null or empty list sends
                // a new empty ArrayList, never null.
                if (list != null && list.size() > 0) {
                    arrayList = ((PayRateMapper) MapperFactory.getInstance(PayRateMapper.class)).transformPayRateList(list);
                }
                basicPlandayJobController.networkManager.getClass();
                // Without a token the connector is never called, and response stays -1 for the
                // event below.
                if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
                    ((EmployeeServerConnector) ServerConnectorFactory.getServerConnector(EmployeeServerConnector.class)).updateEmployee(jSONObject, arrayList, this.reportErrors);
                    response = 0;
                } else {
                    response = -1;
                }
                // The event is sent in both token cases, so listeners must check for -1 to tell a
                // skipped request from a started one.
                basicPlandayJobController.eventManager.sendEventUpdateEmployeeStarted(response);
                return;
            case 1:
                BasicPlandayJobController basicPlandayJobController2 = (BasicPlandayJobController) this.controller;
                List list2 = (List) this.payRateList;
                JSONObject jSONObject2 = (JSONObject) this.employeeObj;
                TimeUnit timeUnit2 = BasicPlandayJobController.keepAliveUnit;
                basicPlandayJobController2.getClass();
                List arrayList2 = new ArrayList();
                if (list2 != null && list2.size() > 0) {
                    arrayList2 = ((PayRateMapper) MapperFactory.getInstance(PayRateMapper.class)).transformPayRateList(list2);
                }
                basicPlandayJobController2.networkManager.getClass();
                if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
                    ((EmployeeServerConnector) ServerConnectorFactory.getServerConnector(EmployeeServerConnector.class)).createEmployee(jSONObject2, arrayList2, this.reportErrors);
                    response = 0;
                } else {
                    response = -1;
                }
                // Same flow as kind 0, but creates the employee and sends the create-started
                // event.
                basicPlandayJobController2.eventManager.sendEventCreateNewEmployeeStarted(response);
                return;
            // Any kind other than 0 or 1 (Crashlytics' non-fatal event logging) is
            // NonFatalEventLogTask.
            default:
                // Returns without reading any captured field, so the other fields may hold
                // anything for such kinds.
                return;
        }
    }
}
