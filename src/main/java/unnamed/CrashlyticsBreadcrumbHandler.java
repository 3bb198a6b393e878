/*
 * Receives each breadcrumb message and wraps it in a BackgroundTask3 together with the difference
 * between the current wall-clock time and core.d, then passes that task to core.o.a.a.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {
    public final CrashlyticsCore core;

    public CrashlyticsBreadcrumbHandler(CrashlyticsCore crashlyticsCore) {
        this.core = crashlyticsCore;
    }

    @Override
    public final void handleBreadcrumb(String message) {
        // Time elapsed since the core was started
        long elapsed = System.currentTimeMillis() - this.core.d;
        // The elapsed value is computed before the task is built, so it reflects when the
        // breadcrumb arrived rather than when the task runs.
        this.core.o.a.a(new BackgroundTask3(this.core, elapsed, message, 2));
    }
}
