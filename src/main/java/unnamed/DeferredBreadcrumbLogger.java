/*
 * Lets an AnalyticsDeferredProxy serve as both a breadcrumb source and an analytics event logger,
 * passing each call on to whatever the proxy's fields hold at that moment. Handler registration
 * holds the proxy's lock; event logging does not.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

public final class DeferredBreadcrumbLogger implements BreadcrumbSource, AnalyticsEventLogger {
    public final AnalyticsDeferredProxy proxy;

    public DeferredBreadcrumbLogger(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.proxy = analyticsDeferredProxy;
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public void a(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy analyticsDeferredProxy = this.proxy;
        // Locking on the proxy serializes registration with any other code that synchronizes on
        // the same proxy object.
        synchronized (analyticsDeferredProxy) {
            // Handlers registered while disabled are kept for later replay.
            if (analyticsDeferredProxy.c instanceof DisabledBreadcrumbSource) {
                analyticsDeferredProxy.d.add(breadcrumbHandler);
            }
            // The handler goes to the current source in both cases, including when it was also
            // queued above.
            analyticsDeferredProxy.c.a(breadcrumbHandler);
        }
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public void c(Bundle bundle) {
        // Runs without the lock, so it uses whatever b holds at call time.
        this.proxy.b.c(bundle);
    }
}
