/*
 * Acts as a function object that handles a single account's logout result: a true result or any
 * error starts full cleanup for that account on an IO coroutine, while false sends the user back
 * to login.
 */
package com.dorvofen.ninetofiveapp.kmm

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import planday.util.logger.TLog

// variant 0 handles the logout result (Boolean), any other variant handles an error (Throwable)
internal class SingleAccountLogoutHandler(
    private val callback: AuthenticationEventCallbackImpl,
    private val activity: Activity,
    private val accountId: String,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(res: Any?) {
        when (variant) {
            0 -> {
                // Variant 0 requires a Boolean result, and any other type fails this cast.
                val isLoggedOut = res as Boolean
                if (isLoggedOut) {
                    CoroutineScope(Dispatchers.IO).launch { callback.performFullLogoutCleanup(activity, accountId)
                    }
                } else {
                    // Stays on the calling thread, unlike both cleanup paths.
                    callback.navigateToLogin(activity)
                }
            }
            else -> {
                TLog.logThrowable(res as Throwable)
                CoroutineScope(Dispatchers.IO).launch { callback.performFullLogoutCleanup(activity, accountId)
                }
            }
        }
    }
}
