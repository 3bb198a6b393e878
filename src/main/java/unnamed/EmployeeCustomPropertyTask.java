/*
 * Runnable that performs one employee custom-property server call for a stored employee id and
 * property name. Kind 0 casts value to a CircleImageView and passes it to
 * getEmployeeCustomProperty. Any other kind casts value to a String and passes it to
 * createEmployeeCustomProperty. When hasTokenSync is false, both branches return without a call.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.EmployeeServerConnector;
import de.hdodenhof.circleimageview.CircleImageView;

import planday.domain.auth.helper.SharedModuleAuthBridge;

public final class EmployeeCustomPropertyTask implements Runnable {
    public final BasicPlandayJobController controller;
    public final long employeeId;
    public final int kind;
    public final String propertyName;
    /**
     * Its runtime type must match kind: a CircleImageView for 0 and a String otherwise, or run
     * throws ClassCastException.
     */
    public final Object value;

    public EmployeeCustomPropertyTask(BasicPlandayJobController basicPlandayJobController, long employeeId, String propertyName, Object value, int kind) {
        this.kind = kind;
        this.controller = basicPlandayJobController;
        this.employeeId = employeeId;
        this.propertyName = propertyName;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BasicPlandayJobController basicPlandayJobController = this.controller;
        switch (this.kind) {
            case 0:
                // A null value passes the cast and reaches the connector as null.
                CircleImageView circleImageView = (CircleImageView) this.value;
                // getClass() only makes a null networkManager throw NullPointerException. The token
                // check itself is static.
                basicPlandayJobController.networkManager.getClass();
                // The token is checked when the task runs, not when it is built, so a queued task
                // sees the token state at run time.
                if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
                    ((EmployeeServerConnector) ServerConnectorFactory.getServerConnector(EmployeeServerConnector.class)).getEmployeeCustomProperty(this.employeeId, this.propertyName, circleImageView);
                    return;
                }
                return;
            default:
                // A null string casts without error and is passed on as null.
                String str = (String) this.value;
                basicPlandayJobController.networkManager.getClass();
                // Same token gate as kind 0; without a token no property is created and nothing
                // reports it.
                if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
                    ((EmployeeServerConnector) ServerConnectorFactory.getServerConnector(EmployeeServerConnector.class)).createEmployeeCustomProperty(this.employeeId, this.propertyName, str);
                    return;
                }
                return;
        }
    }
}
