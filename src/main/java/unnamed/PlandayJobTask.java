/*
 * Runnable that performs one server request through a connector from ServerConnectorFactory and
 * then reports an outcome code on the controller's EventManager. Kind 0 updates an employee custom
 * property; kind 1 requests a specific employee's availability for a date. Each request is made
 * only when SharedModuleAuthBridge reports a token. The event is sent whether or not the request
 * was made, except when kind 1 has a null first argument.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.core.events.EventManager;
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.EmployeeServerConnector;
import com.dorvofen.ninetofiveapp.core.network.connector.SchedulingPeopleServerConnector;
import com.dorvofen.ui.utils.CalendarUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import planday.domain.auth.helper.SharedModuleAuthBridge;

public final class PlandayJobTask implements Runnable {
    public final BasicPlandayJobController controller;
    public final Object firstArgument;
    public final Object secondArgument;
    public final long id;
    public final Object thirdArgument;
    public final int kind;

    /**
     * Kind 0: the id, the two Strings and the View are passed straight to
     * updateEmployeeCustomProperty.
     */
    public PlandayJobTask(final BasicPlandayJobController controller, final long id, final String firstArgument, final String secondArgument, final View thirdArgument) {
        this.kind = 0;
        this.controller = controller;
        this.id = id;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
    }

    /**
     * Kind 1: firstArgument is a boxed Long that may be null, and secondArgument is the Date to
     * format.
     */
    public PlandayJobTask(final BasicPlandayJobController controller, final Long firstArgument, final long id, final Date secondArgument, final Long thirdArgument) {
        this.kind = 1;
        this.controller = controller;
        this.firstArgument = firstArgument;
        this.id = id;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
    }

    @Override
    public final void run() {
        // -1 when no request was made, 0 once it was sent
        int result = -1;
        switch (this.kind) {
            default: {
                final Long value = (Long) this.firstArgument;
                // With no Long to send, the task returns without a request or any event.
                if (value == null) {
                    final TimeUnit timeUnit = BasicPlandayJobController.keepAliveUnit;
                    synchronized (this.controller) {}
                    return;
                }
                if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
                    // The Date is turned into a string by CalendarUtils.formatDateYmd before the
                    // call; a null thirdArgument is passed on as null.
                    ServerConnectorFactory.getServerConnector(SchedulingPeopleServerConnector.class).getAvailabilityOfSpecificEmployee(this.id, value, CalendarUtils.formatDateYmd((Date) this.secondArgument), (Long) this.thirdArgument);
                    result = 0;
                }
                // Sent even without a token, so listeners still get an outcome on both paths.
                this.controller.eventManager.sendEventGetRoleForScheduleStarted(result);
                return;
            }
            case 0: {
                final EventManager eventManager = this.controller.eventManager;
                // The event manager is read before the token check, so the finish event is sent
                // whether or not the update call runs.
                if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
                    ServerConnectorFactory.getServerConnector(EmployeeServerConnector.class).updateEmployeeCustomProperty(this.id, (String) this.firstArgument, (String) this.secondArgument, (View) this.thirdArgument);
                    result = 0;
                }
                eventManager.sendEventUpdateEmployeePropertyFinished(result);
                return;
            }
        }
    }
}
