/*
 * Wraps one AppIdentityInjector and a selector number as a no-argument function. Each invoke
 * passes the stored injector to one of ten static AppIdentityInjector methods, picked by kind, and
 * returns that method's result unchanged.
 */
package unnamed;

import io.intercom.android.sdk.AppIdentityInjector;

import kotlin.jvm.functions.Function0;

public final class AppIdentityInjectorGetter implements Function0 {
    public final int kind;
    public final AppIdentityInjector injector;

    public AppIdentityInjectorGetter(AppIdentityInjector injectorParam, int kindParam) {
        this.kind = kindParam;
        this.injector = injectorParam;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppIdentityInjector.p(this.injector);
            case 1:
                return AppIdentityInjector.l(this.injector);
            case 2:
                return AppIdentityInjector.f(this.injector);
            case 3:
                return AppIdentityInjector.o(this.injector);
            case 4:
                return AppIdentityInjector.d(this.injector);
            case 5:
                return AppIdentityInjector.g(this.injector);
            case 6:
                return AppIdentityInjector.m(this.injector);
            case 7:
                return AppIdentityInjector.a(this.injector);
            case 8:
                return AppIdentityInjector.i(this.injector);
            // Any kind outside 0 through 8, including negative values, falls through to e, so kind
            // 9 and kind 42 behave the same.
            default:
                return AppIdentityInjector.e(this.injector);
        }
    }
}
