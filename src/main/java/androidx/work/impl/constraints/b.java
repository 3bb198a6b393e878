/*
 * Runs as a Function0 that detaches one SwitchingLambda listener from the map
 * SharedNetworkCallback.c and, when that leaves the map empty, unregisters SharedNetworkCallback.a
 * from the ConnectivityManager and resets fields d, e and f; it returns Unit.
 */
package androidx.work.impl.constraints;

import android.net.ConnectivityManager;

import androidx.work.Logger;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.SwitchingLambda;

public final class b implements Function0 {
    public final SwitchingLambda a;
    public final ConnectivityManager b;

    public b(SwitchingLambda switchingLambda, ConnectivityManager connectivityManager) {
        this.a = switchingLambda;
        this.b = connectivityManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final SwitchingLambda switchingLambda = this.a;
        final ConnectivityManager connectivityManager = this.b;
        // Removal and the empty check happen under one monitor, so another thread synchronizing on
        // the same object cannot add to the map between them.
        synchronized (SharedNetworkCallback.b) {
            Map map = SharedNetworkCallback.c;
            map.remove(switchingLambda);
            // The last listener is gone, so the shared callback is released
            if (map.isEmpty()) {
                Logger.get().a(WorkConstraintsTrackerKt.a, "NetworkRequestConstraintController unregister shared callback");
                connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.a);
                SharedNetworkCallback.f = false;
                SharedNetworkCallback.d = null;
                SharedNetworkCallback.e = false;
            }
        }
        return Unit.INSTANCE;
    }
}
