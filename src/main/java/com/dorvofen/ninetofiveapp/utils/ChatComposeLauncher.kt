/*
 * Opens a chat with given recipients, or checks whether such a chat is possible, from a coroutine
 * tied to the caller's lifecycle. Opening a chat catches its failure, logs it and shows a long
 * snackbar on the anchor view. The snackbar text depends on whether the failure was a missing
 * network host, and its retry action starts the same launch again. The availability check just
 * hands the use case's boolean to the callback.
 */
package com.dorvofen.ninetofiveapp.utils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ui.utils.extensions.makeSnackbar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import planday.domain.messages.usecases.GoToChatWithRecipients
import planday.shared.shared.chat.domain.usecase.CanChatWithRecipientsUseCase
import planday.util.logger.TLog
import java.net.UnknownHostException

object ChatComposeLauncher {

    /**
     * Opens a chat with [recipients]. On failure, shows a snackbar with a retry action.
     */
    @JvmStatic
    fun launch(
        lifecycleOwner: LifecycleOwner,
        anchorView: View,
        goToChatWithRecipients: GoToChatWithRecipients,
        recipients: List<Any>,
    ) {
        // lifecycleScope cancels this coroutine when the owner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            // runCatching also catches CancellationException, so that case is checked first.
            val error = runCatching { goToChatWithRecipients(recipients) }.exceptionOrNull()
            // Rethrows cancellation so a destroyed owner stops quietly and no error snackbar is
            // shown.
            if (error is CancellationException) throw error
            if (error != null) {
                TLog.logThrowable(error)
                val errorMessage = anchorView.context.getString(
                    if (error is UnknownHostException) {
                        planday.ui.components.R.string.ErrorNoInternetBody
                    } else {
                        planday.ui.components.R.string.GeneralErrorDetails
                    }
                )
                anchorView.makeSnackbar(errorMessage, Snackbar.LENGTH_LONG).apply {
                    setAction(
                        anchorView.context.getString(R.string.GenericTermTryAgain)
                    ) {
                        // Each retry starts a new coroutine with the same arguments. Another
                        // failure shows another snackbar, and there is no retry limit.
                        ChatComposeLauncher.launch(lifecycleOwner, anchorView, goToChatWithRecipients, recipients)
                    }
                }.show()
            }
        }
    }

    /**
     * Checks whether a chat with [recipients] is possible and passes the result to [callback].
     */
    @JvmStatic
    fun checkChatAvailability(
        lifecycleOwner: LifecycleOwner,
        checkAvailability: CanChatWithRecipientsUseCase,
        recipients: List<Long>,
        callback: ChatAvailabilityCallback
    ) {
        lifecycleOwner.lifecycleScope.launch {
            // execute is not wrapped in runCatching, so any exception it throws is not turned into
            // a snackbar here.
            val available = checkAvailability.execute(recipients)
            callback.onAvailabilityChecked(available)
        }
    }
}
