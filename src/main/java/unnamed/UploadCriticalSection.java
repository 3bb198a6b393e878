/*
 * Critical section run under a datatransport SynchronizationGuard. execute calls m1 or N1 on the
 * uploader's c field with the captured transport context and returns that call's result. Kind 0
 * chooses m1; any other kind chooses N1.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int kind) {
        this.kind = kind;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        // Whatever m1 or N1 returns, including null, is returned to the guard unchanged.
        switch (this.kind) {
            case 0: {
                TransportContext context = this.transportContext;
                return this.uploader.c.m1(context);
            }
            default: {
                TransportContext context = this.transportContext;
                return this.uploader.c.N1(context);
            }
        }
    }
}
