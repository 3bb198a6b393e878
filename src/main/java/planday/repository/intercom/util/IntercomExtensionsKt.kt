/*
 * Wraps two callback-based Intercom calls, user update and identified login, as suspend functions
 * so callers can await each result in sequence. Each one bridges through suspendCoroutine:
 * onSuccess resumes with Unit, and onFailure resumes with a Throwable whose message is the error's
 * string form, so the caller sees a thrown exception.
 */
package planday.repository.intercom.util

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Updates the user attributes and suspends until Intercom reports the result.
 */
suspend fun Intercom.updateUserBlocking(attributes: UserAttributes?) {
    // A null attributes value returns at once without calling Intercom, so the caller never
    // suspends.
    if (attributes != null) {
        // The caller stays suspended until one of the two callbacks fires.
        suspendCoroutine { continuation ->
            updateUser(attributes, object : IntercomStatusCallback {
                override fun onFailure(intercomError: IntercomError) {
                    continuation.resumeWithException(Throwable(intercomError.toString()))
                }

                override fun onSuccess() {
                    continuation.resume(Unit)
                }
            })
        }
    }
}

/**
 * Logs in an identified user and suspends until Intercom reports the result.
 */
suspend fun Intercom.loginIdentifiedUserBlocking(registration: Registration) {
    suspendCoroutine { continuation ->
        loginIdentifiedUser(registration, object : IntercomStatusCallback {
            // Only the code below resumes normally, and any other failure is thrown to the caller.
            override fun onFailure(intercomError: IntercomError) {
                /** error code 3002 is treated as a successful login */
                if (intercomError.errorCode == 3002) continuation.resume(Unit)
                else continuation.resumeWithException(Throwable(intercomError.toString()))
            }

            override fun onSuccess() {
                continuation.resume(Unit)
            }
        })
    }
}
