/*
 * A Provider whose get result depends on id. 0 gives the empty set, 2 a new single-thread
 * scheduled executor, and 3 and 4 GaugeManager values. Ids 1 and 5 return null, as do all others;
 * ids 1 and those above 5 first read a static field.
 */
package unnamed;

import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.Random;
import java.util.concurrent.Executors;

public final class ServiceProvider implements Provider{

    public final int id;

    public ServiceProvider(int id){
        this.id = id;
    }

    @Override
    public Object get(){
        switch(id){
            case 0: return Collections.EMPTY_SET;
            case 1: Store store = FirebaseMessaging.m; return null;
            // A fresh executor is created on each call, so each caller owns the one it receives.
            case 2: return Executors.newSingleThreadScheduledExecutor();
            case 3: return GaugeManager.c();
            case 4: return GaugeManager.b();
            case 5: return null;
        }
        Random random = RemoteConfigComponent.j;
        return null;
    }

}
