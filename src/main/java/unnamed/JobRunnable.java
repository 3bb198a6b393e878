/*
 * Starts one of three network requests on a job controller, chosen by variant, with the stored
 * identifier as the request key. Each branch reads the controller's networkManager, gets a
 * connector of a given class from ServerConnectorFactory and calls it. Branches 0 and 2 first
 * check SharedModuleAuthBridge for a token and then send a start event through the controller's
 * eventManager with a result code.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.EmployeeSchemaConnector;
import com.dorvofen.ninetofiveapp.core.network.connector.EmployeeServerConnector;
import com.dorvofen.ninetofiveapp.core.network.connector.SchedulingPeopleServerConnector;

import planday.domain.auth.helper.SharedModuleAuthBridge;

/**
 * Runs one of three jobs keyed by identifier. Target is a job controller (the audio branch is
 * AudioPositionAdvancingRunnable).
 */
public final class JobRunnable implements Runnable {
    public final int variant;
    public final long identifier;
    public final Object target;

    public JobRunnable(Object target, long identifier, int variant) {
        this.variant = variant;
        this.target = target;
        this.identifier = identifier;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                BasicPlandayJobController controller = (BasicPlandayJobController) this.target;
                // Calling getClass() makes the branch throw NullPointerException when
                // networkManager is null, before any request is made.
                controller.networkManager.getClass();
                // Stays -1 when no token is available, so the start event carries -1 and no
                // request is made; it becomes 0 after the request call returns.
                int resultCode = -1;
                if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
                    ServerConnectorFactory.getServerConnector(SchedulingPeopleServerConnector.class).getListRoleForSchedule(this.identifier);
                    resultCode = 0;
                }
                controller.eventManager.sendEventGetListRoleForScheduleStarted(resultCode);
                return;
            case 1:
                BasicPlandayJobController controller1 = (BasicPlandayJobController) this.target;
                controller1.networkManager.getClass();
                // Unlike the other two branches, this one checks for no token and sends no event.
                ServerConnectorFactory.getServerConnector(EmployeeSchemaConnector.class).getEmployeeSchema(this.identifier);
                return;
            case 2:
                BasicPlandayJobController controller2 = (BasicPlandayJobController) this.target;
                controller2.networkManager.getClass();
                int resultCode2 = -1;
                if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
                    ServerConnectorFactory.getServerConnector(EmployeeServerConnector.class).getEmployeeById(this.identifier, true);
                    resultCode2 = 0;
                }
                controller2.eventManager.sendEventGetEmployeeStarted(resultCode2);
                return;
        }
    }
}
