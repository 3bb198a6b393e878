package com.dorvofen.ui.utils.extensions

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

import planday.feature.login.view.portalurl.PortalURLInfoDialog

import reactivecircus.flowbinding.common.checkMainThread

/**
 * Emits when the dialog is dismissed and removes the dismiss listener when collection stops.
 */
fun PortalURLInfoDialog.dismissFlow(): Flow<Unit> {
    return callbackFlow {
        // Collection must start on the main thread; otherwise checkMainThread fails.
        checkMainThread()
        // Replaces any dismiss listener already set on the dialog.
        setOnDismissListener { trySend(Unit) }

        awaitClose { setOnDismissListener(null) }
    }
        // Keep only the latest dismiss event
        .buffer(Channel.CONFLATED)
}
