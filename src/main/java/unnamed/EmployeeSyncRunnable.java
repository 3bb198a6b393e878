/*
 * Starts an employee-list sync on a BasicPlandayJobController, either by queueing a forced-refresh
 * job or by sending the request directly. It can then post a follow-up job to the controller's
 * worker handler. The direct path resets the stored last-sync time, counts a pending request, and
 * reports the request id in a started event.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.BPlandayNetworkManager;
import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.network.request.EmployeeQuery;

import java.util.concurrent.TimeUnit;

public final class EmployeeSyncRunnable implements Runnable {
    public final boolean forceRefresh;
    public final EmployeeQuery query;
    public final BasicPlandayJobController jobController;
    public final boolean notifyUi;

    public EmployeeSyncRunnable(BasicPlandayJobController basicPlandayJobController, boolean forceRefresh, EmployeeQuery employeeQuery, boolean notifyUi) {
        this.jobController = basicPlandayJobController;
        this.forceRefresh = forceRefresh;
        this.query = employeeQuery;
        this.notifyUi = notifyUi;
    }

    @Override
    public final void run() {
        TimeUnit timeUnit = BasicPlandayJobController.keepAliveUnit;
        BasicPlandayJobController basicPlandayJobController = this.jobController;
        if (this.forceRefresh) {
            // A forced refresh hands the work to JobRunnable2 with code 6 through executeTask and
            // skips the direct request below.
            basicPlandayJobController.executeTask(new JobRunnable2(basicPlandayJobController, 6));
        } else {
            BasicInfo instance = BasicInfo.getInstance();
            // The last employee sync time is set to 0 and saved before the request is sent.
            instance.setLastTimeSyncBpEmployee(0L);
            instance.save();
            // pendingRequests is incremented before the request goes out. The started event
            // carries the id that requestEmployeeList returns.
            basicPlandayJobController.pendingRequests++;
            basicPlandayJobController.networkManager.getClass();
            int requestId = BPlandayNetworkManager.requestEmployeeList(this.query);
            basicPlandayJobController.eventManager.sendEventGetListEmployeesStarted(requestId);
        }
        // This runs after either branch and posts JobRunnable2 with code 5 to workerHandler.
        if (this.notifyUi) {
            basicPlandayJobController.workerHandler.post(new JobRunnable2(basicPlandayJobController, 5));
        }
    }
}
