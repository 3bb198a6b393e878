/*
 * Runnable that requests all breaks of one shift from the server when an auth token is present,
 * and then reports to the job controller's event manager that the request started, whether or not
 * it was sent.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.BreaksServerConnector;

import planday.domain.auth.helper.SharedModuleAuthBridge;

public final class BreaksFetchTask
        implements Runnable {
    public final long endTime;
    public final String employeeId;
    public final BasicPlandayJobController jobController;
    public final String shiftDate;
    public final String shiftId;
    public final long startTime;
    public final long timeout;

    public BreaksFetchTask(BasicPlandayJobController controller, long timeStart, long timeEnd, String employId, String shiftID, String shfitDate, long timeoutt) {
        this.jobController = controller;
        this.startTime = timeStart;
        this.endTime = timeEnd;
        this.employeeId = employId;
        this.shiftId = shiftID;
        this.shiftDate = shfitDate;
        this.timeout = timeoutt;
    }

    @Override
    public final void run() {
        BreaksServerConnector connector;
        // 0 when the request was sent, -1 when no token was available
        int result = -1;
        // Throws NullPointerException if the controller's networkManager is null, before any token
        // check or event is sent.
        jobController.networkManager.getClass();
        if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
            connector = ServerConnectorFactory.getServerConnector(BreaksServerConnector.class);
            result = 0;
            // The request carries the stored time range, ids, shift date and timeout, plus the
            // fixed source tag FROM_DETAIL.
            connector.getAllBreaksInShift(startTime, endTime, this.employeeId, this.shiftId, this.shiftDate, timeout, "FROM_DETAIL");
        }
        // Runs on both paths, so listeners must check for -1 to tell that nothing was sent.
        this.jobController.eventManager.sendEventGetAllBreaksInShiftStarted(result);
    }
}
