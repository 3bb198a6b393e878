/*
 * Creates one CalendarSyncAdapter shared by all instances of this service and hands its binder to
 * the sync framework on bind.
 */
package planday.library.calendarsync.sync

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Service that exposes the binder of a single shared [CalendarSyncAdapter] to the sync framework.
 */
class CalendarSyncService : Service() {

    override fun onCreate() {
        super.onCreate()
        // The lock makes the null check and creation one step, so concurrent onCreate calls cannot
        // build two adapters; the volatile field makes the result visible to onBind.
        synchronized(lock) {
            if (adapter == null) {
                adapter = CalendarSyncAdapter(applicationContext)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return adapter?.syncAdapterBinder
            ?: error("Sync adapter not initialized")
    }

    companion object {
        private val lock = Any()

        @Volatile
        var adapter: CalendarSyncAdapter? = null
            private set
    }
}
