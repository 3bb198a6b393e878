/*
 * A no-argument callback that holds an Application and an AppIdentityInjector and, when invoked,
 * passes both to one of two static AppIdentityInjector methods, chosen by the kind set at
 * construction, returning that method's result.
 */
package unnamed;

import android.app.Application;

import io.intercom.android.sdk.AppIdentityInjector;

import kotlin.jvm.functions.Function0;

public final class AppIdentityLambda implements Function0 {
    public final int kind;
    public final Application application;
    public final AppIdentityInjector injector;

    public AppIdentityLambda(Application application, AppIdentityInjector injector, int i) {
        kind = i;
        this.application = application;
        this.injector = injector;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches h; every other value, including negatives, reaches n.
        switch (kind) {
            case 0:
                return AppIdentityInjector.h(application, injector);
            default:
                return AppIdentityInjector.n(application, injector);
        }
    }
}
