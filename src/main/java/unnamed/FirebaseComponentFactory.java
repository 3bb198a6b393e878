/*
 * Firebase component factory whose product depends on type, with one Qualified key captured at
 * construction. When the container needs the component, it passes itself to c. Type 0 builds a
 * DefaultHeartBeatController from container lookups. Types 1 and 2 and every other value delegate,
 * with the qualifier and the container, to the messaging, performance and remote config registrars
 * respectively.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final int type;
    /**
     * The same key is used in every branch: as a lookup argument for type 0, and handed to the
     * registrar otherwise.
     */
    public final Qualified qualifier;

    public FirebaseComponentFactory(Qualified qualified, int type) {
        this.type = type;
        this.qualifier = qualified;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object c(ComponentContainer componentContainer) {
        int variant = this.type;
        Qualified qualified = this.qualifier;
        switch (variant) {
            case 0:
                // The qualifier goes to the container's d method, and the result is cast to
                // Executor; a result of another type throws ClassCastException.
                return new DefaultHeartBeatController((Context) componentContainer.get(Context.class), ((FirebaseApp) componentContainer.get(FirebaseApp.class)).d(), componentContainer.e(HeartBeatConsumer.class), componentContainer.f(UserAgentPublisher.class), (Executor) componentContainer.d(qualified));
            case 1:
                return FirebaseMessagingRegistrar.a(qualified, componentContainer);
            case 2:
                return FirebasePerfRegistrar.b(qualified, componentContainer);
            default:
                return RemoteConfigRegistrar.a(qualified, componentContainer);
        }
    }
}
