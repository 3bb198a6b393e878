/*
 * Bound service that gives the system the binder of an AccountAuthenticator, created lazily once
 * per service instance.
 */
package planday.library.calendarsync.account

import android.app.Service
import android.content.Intent
import android.os.IBinder

class AuthenticatorService : Service() {
    private val authenticator: AccountAuthenticator by lazy { AccountAuthenticator(this) }

    override fun onBind(intent: Intent?): IBinder {
        return authenticator.iBinder
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
