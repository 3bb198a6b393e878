/*
 * A Runnable that performs one upload attempt for a TransportContext through an Uploader, then
 * runs a completion callback. It first runs an event-store critical section under the uploader's
 * synchronization guard, then checks the device's active network. Without a connection, it runs a
 * reschedule section under the guard; with one, it calls uploader.a directly. If the guard throws
 * SynchronizationException, the attempt is passed to uploader.d's a method with the number raised
 * by one.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class TransportUploadTask implements Runnable {
    public final TransportContext transportContext;
    public final int attemptNumber;
    public final Runnable completionCallback;
    public final Uploader uploader;

    public TransportUploadTask(Uploader uploader, TransportContext transportContext, int attemptNumber, Runnable runnable) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
        this.completionCallback = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final Uploader uploader = this.uploader;
        final TransportContext transportContext = this.transportContext;
        final int attempt = this.attemptNumber;
        Runnable runnable = this.completionCallback;
        SynchronizationGuard synchronizationGuard = uploader.f;
        try {
            try {
                EventStore eventStore = uploader.c;
                // A null store throws here, before anything enters the guard, and goes straight to
                // the finally block.
                Objects.requireNonNull(eventStore);
                synchronizationGuard.b(new EventStoreCriticalSection(eventStore, 9));
                // getActiveNetworkInfo can return null when no network is active, which is why
                // null is tested before isConnected.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity")).getActiveNetworkInfo();
                // A null network and a network that is not connected are both treated as offline.
                if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                    synchronizationGuard.b(new UploadRescheduleSection(uploader, transportContext, attempt));
                } else {
                    // Example: with attempt 2 and a connection, uploader.a gets 2; if the guard
                    // had thrown, attempt 3 would be passed on instead.
                    uploader.a(transportContext, attempt);
                }
            } catch (SynchronizationException e) {
                // the guard could not be entered: hand the next attempt to the work scheduler
                uploader.d.a(transportContext, attempt + 1);
            }
        } finally {
            // Runs after the online path, the offline reschedule, the SynchronizationException
            // path, and any other exception thrown in the try block.
            runnable.run();
        }
    }
}
