/*
 * Bridges the Firebase Messaging token request into an RxJava Single. Each subscription to token
 * creates a fresh Single and hands its emitter to the Firebase request. When that task completes,
 * its listener either forwards the failure or emits the token if it is not empty.
 */
package com.dorvofen.ninetofiveapp.core.network.connector.pushservice.pushprovider

import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.Single
import io.reactivex.SingleEmitter

class PushProviderImpl : PushProvider {

    override val token: Single<String>
        get() = Single.create { emitter ->
            requestTokenForEmitter(emitter)
        }

    private fun requestTokenForEmitter(
        emitter: SingleEmitter<String>
    ) {
        FirebaseMessaging
            .getInstance()
            .token
            .addOnCompleteListener { task ->
                onTokenTaskComplete(emitter, task)
            }
    }

    private fun onTokenTaskComplete(
        emitter: SingleEmitter<String>,
        task: Task<String>
    ) {
        // A failed task passes its exception, when one is present, to the Single as an error.
        if (!task.isSuccessful) {
            task.exception?.let { emitter.onError(it) }
            return
        }
        val token = task.result
        Log.i("FCM", "Device token received")
        if (token.isNotEmpty()) {
            emitter.onSuccess(token)
        }
    }
}
