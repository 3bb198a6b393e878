/*
 * Lets the shared tracking module read the current session token, passing through the session
 * manager's possibly null result.
 */
package com.dorvofen.ninetofiveapp.kmm

import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.tracking.data.network.SharedTokenCallback

class TokenCallbackAndroidImpl(
    private val sessionManager: SessionManager
): SharedTokenCallback {

    override fun getToken(): String? =
        sessionManager.getToken()

}
