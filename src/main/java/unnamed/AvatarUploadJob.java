/*
 * Runs one avatar upload for the job controller held as target. The payload is cast to the JSON
 * string and sent with id through the avatar server connector, and the controller's event manager
 * is told that the upload started.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.AvatarServerConnector;

import planday.domain.auth.helper.SharedModuleAuthBridge;

/**
 * Uploads an employee's avatar (JSON avatar data) and reports the start, 0 when the request was
 * sent, -1 without a token (the employee detail
 * screen builds it with kind 1).
 */
public final class AvatarUploadJob implements Runnable {
    public final int kind;
    public final Object target;
    public final long id;
    public final Object payload;

    /**
     * payload is taken as a String but stored as an Object, and run casts it back.
     */
    public AvatarUploadJob(Object target, long id, String payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Stays -1 unless a token is available synchronously; the event is sent either way, with 0
        // or -1.
        int resetStartedEvent = -1;
                BasicPlandayJobController controller = (BasicPlandayJobController) this.target;
                String jsonAvatarData = (String) this.payload;
                controller.networkManager.getClass();
                if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
                    ((AvatarServerConnector) ServerConnectorFactory.getServerConnector(AvatarServerConnector.class)).updateEmployeeAvatar(this.id, jsonAvatarData);
                    resetStartedEvent = 0;
                }
                controller.eventManager.sendEventUpdateEmployeeAvatarStarted(resetStartedEvent);
    }
}
