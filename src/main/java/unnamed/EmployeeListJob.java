/*
 * Runs one step of the employee list fetch on the job controller. Phase 0 hands the response to a
 * database executor wrapped in a save task. Any other phase closes out a request by lowering the
 * pending count and announcing that the list fetch finished.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.core.EmployeeListDbExecutor;
import com.dorvofen.ninetofiveapp.models.network.response.EmployeeListResponse;

import java.util.concurrent.TimeUnit;

public final class EmployeeListJob implements Runnable {
    public final BasicPlandayJobController controller;
    public final int phase;
    public final EmployeeListResponse response;
    public final boolean forceRefresh;

    public EmployeeListJob(BasicPlandayJobController basicPlandayJobController, int phase, EmployeeListResponse employeeListResponse, boolean forceRefresh) {
        this.controller = basicPlandayJobController;
        this.phase = phase;
        this.response = employeeListResponse;
        this.forceRefresh = forceRefresh;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BasicPlandayJobController basicPlandayJobController = this.controller;
        int phase = this.phase;
        if (phase == 0) {
            TimeUnit keepAliveUnit = BasicPlandayJobController.keepAliveUnit;
            EmployeeListDbExecutor employeeListDbExecutor = new EmployeeListDbExecutor(basicPlandayJobController, this.response, this.forceRefresh);
            basicPlandayJobController.executeTask(new EmployeeListSaveTask(employeeListDbExecutor));
        } else {
            // A non-zero phase is passed on as the event's first argument, so phase 3 yields
            // sendEventGetListEmployeesFinished(3, null) after the count drops by one.
            basicPlandayJobController.pendingRequests--;
            basicPlandayJobController.eventManager.sendEventGetListEmployeesFinished(phase, null);
        }
    }
}
