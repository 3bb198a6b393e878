/*
 * Exposes one dependency from an Intercom Injector as a Provider, chosen by kind: 0 the Nexus
 * client, 1 the user updater, 2 the API, 3 the user identity, and any other value the metric
 * tracker. Each get asks the injector again rather than keeping a result.
 */
package unnamed;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.Provider;

public final class InjectorProvider implements Provider {
    public final int kind;
    public final Injector injector;

    public InjectorProvider(Injector injector, int kind) {
        this.kind = kind;
        this.injector = injector;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Injector injector = this.injector;
        switch (kind) {
            case 0:
                return injector.getNexusClient();
            case 1:
                return injector.getUserUpdater();
            case 2:
                return injector.getApi();
            case 3:
                return injector.getUserIdentity();
        }
        return injector.getMetricTracker();
    }
}
