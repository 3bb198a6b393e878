/*
 * Shows a one-button error dialog for a failed sign-in. The title and message are picked from the
 * network state and the status code, and the optional listener is attached as the dialog's dismiss
 * listener. The connectivity check comes first in every branch, so being offline overrides any
 * status code.
 */
package com.dorvofen.ui.custom.dialogs

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.ui.base.R
import com.dorvofen.ui.utils.extensions.isOnline
import java.net.HttpURLConnection
import unnamed.ProducerDismissListener

object AuthenticationUiUtils {

    @JvmStatic
    fun showErrorDialog(context: Context, statusCode: Int, onDismiss: ProducerDismissListener?) {
        when {
            // Only an online 400 gets the wrong-credentials texts; an offline 400 falls through to
            // the offline texts below.
            context.isOnline() && statusCode == HttpURLConnection.HTTP_BAD_REQUEST -> MaterialAlertDialogBuilder(context)
                .setTitle(R.string.WrongUsernameOrPassword)
                .setMessage(R.string.LoginFailedBody)
                .setPositiveButton(R.string.OK) { dialog, _ -> dialog.dismiss() }
                .apply { if (onDismiss != null) setOnDismissListener(onDismiss) }
                .show()

            else -> MaterialAlertDialogBuilder(context)
                .setTitle(
                    when {
                        !context.isOnline() -> "Offline"
                        // The codes -3 and -2 are not HTTP statuses and get their own texts,
                        // matched before the generic fallback.
                        statusCode == -3 -> "Something went wrong"
                        statusCode == -2 || statusCode in 500..599 -> "Can't connect to server"
                        statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR -> "Server error"
                        else -> context.getString(R.string.GenericErrorTitle)
                    }
                )
                .setMessage(
                    when {
                        !context.isOnline() -> "The internet connection appears to be offline."
                        statusCode == -3 -> "Please try again, and if it still doesn't work, let us know."
                        // This check comes before the 500..599 range here, so a 500 shows the
                        // ServerError text while its title comes from the range branch above.
                        statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR -> context.getString(R.string.ServerError)
                        statusCode == -2 || statusCode in 500..599 -> "There was a problem connecting to the server. The server is not responding or can not be reached. Please try again later."
                        else -> context.getString(R.string.GenericErrorBody)
                    }
                )
                .setPositiveButton(R.string.OK) { dialog, _ -> dialog.dismiss() }
                .apply { if (onDismiss != null) setOnDismissListener(onDismiss) }
                .show()
        }
    }
}
