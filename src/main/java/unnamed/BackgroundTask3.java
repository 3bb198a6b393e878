/*
 * Runnable that carries one of several unrelated background jobs, picked by kind, with each branch
 * reading the shared target, id and payload fields as its own types. Kind 0 maps a reset-password
 * view model to a request, sends it for the employee id when an auth token is available, and then
 * reports through the controller's event manager. Kind 2 hands a new Crashlytics task built from
 * the id and a file name to the core. Any other kind passes the id and payload to a video renderer
 * listener.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.core.mapper.MapperFactory;
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.AvatarServerConnector;
import com.dorvofen.ninetofiveapp.core.network.connector.EmployeeServerConnector;
import com.dorvofen.ninetofiveapp.models.data.RResetPassword;
import com.dorvofen.ninetofiveapp.models.ui.employee.ResetPassword;
import com.dorvofen.ninetofiveapp.models.ui.employee.ResetPasswordMapper;

import java.util.concurrent.TimeUnit;

import planday.domain.auth.helper.SharedModuleAuthBridge;

public final class BackgroundTask3 implements Runnable {
    /**
     * Chooses the branch in run; it is not range-checked, so every value other than 0 and 2 takes
     * the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Passed as the long argument in every branch: the employee id for the reset request, the
     * second argument of the Crashlytics task, and the first argument of listener.o.
     */
    public final long id;
    public final Object payload;

    /**
     * Takes the payload as a String, with the id before it, in the opposite order from the other
     * constructor.
     */
    public BackgroundTask3(Object target, long l, String string, int kind) {
        this.kind = kind;
        this.target = target;
        this.id = l;
        this.payload = string;
    }

    public BackgroundTask3(Object target, Object payload, long id, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.id = id;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Stays -1 unless the request is sent, so the event below reports 0 only after
        // resetPasswordForEmployee has been called.
        int resetStartedEvent = -1;
        long employeeId = this.id;
        Object input = this.payload;
        Object listenerDecorator = this.target;
        switch (kind) {
            case 0: {
                BasicPlandayJobController controller = (BasicPlandayJobController) listenerDecorator;
                ResetPassword viewData = (ResetPassword) input;
                TimeUnit runOnMainThreadTimeUnit = BasicPlandayJobController.keepAliveUnit;
                controller.getClass();
                // The mapper is fetched from MapperFactory on every run and turns the UI
                // ResetPassword into the RResetPassword request object.
                RResetPassword req = ((ResetPasswordMapper) MapperFactory.getInstance(ResetPasswordMapper.class)).transform(viewData);
                controller.networkManager.getClass();
                // Without a token no request goes out, but the started event is still sent,
                // carrying -1.
                if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
                    ((EmployeeServerConnector) ServerConnectorFactory.getServerConnector(EmployeeServerConnector.class)).resetPasswordForEmployee(employeeId, req);
                    resetStartedEvent = 0;
                }
                controller.eventManager.sendEventRequestResetPasswordStarted(resetStartedEvent);
                break;
            }
            // Kind 1 (upload the employee's avatar) is AvatarUploadJob.
            case 2: {
                CrashlyticsCore core = (CrashlyticsCore) listenerDecorator;
                String fileName = (String) input;
                // Wraps the core, the id and the file name in a new e instance and passes it to
                // core.o.b.a.
                core.o.b.a(new com.google.firebase.crashlytics.internal.common.e(core, employeeId, fileName));
                break;
            }
            default: {
                VideoRendererEventListener.EventDispatcher dispatcher =
                        (VideoRendererEventListener.EventDispatcher) listenerDecorator;
                VideoRendererEventListener listener = dispatcher.b;
                int i = Util.a;
                // The payload goes through as an untyped Object, so its runtime type must be
                // whatever listener.o accepts.
                listener.o(employeeId, input);
                break;
            }
        }
    }
}
