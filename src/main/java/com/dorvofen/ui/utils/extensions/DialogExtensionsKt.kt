/*
 * Turns each dismissal of the portal URL info dialog into a Unit emission on a cold Flow. The flow
 * is conflated, so a slow collector sees at most one pending dismissal.
 */
package com.dorvofen.ui.utils.extensions

import android.content.DialogInterface
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import planday.feature.login.view.portalurl.PortalURLInfoDialog
import reactivecircus.flowbinding.common.checkMainThread

fun PortalURLInfoDialog.dismissFlow():Flow<Unit>{
    return callbackFlow {
        // Collection must start on the main thread, or this check fails.
        checkMainThread()
        val listener = DialogInterface.OnDismissListener {
            trySend(Unit)
        }
        setOnDismissListener(listener)
        // Clears the listener when collection is cancelled.
        awaitClose { setOnDismissListener(null) }
    }.buffer(Channel.CONFLATED)
}
