/*
 * Opens a file in another app with an ACTION_VIEW intent. A local File is first turned into a
 * content URI through FileProvider, with an authority built from the app's package name, and then
 * takes the same path as a URI passed in directly. If no app can handle the intent, the exception
 * is logged and passed to the caller's callback instead of being thrown.
 */
package com.dorvofen.ui.usecase

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import planday.domain.general.usecases.GoToFileUseCase
import planday.util.logger.TLog

class GoToFileUseCaseImpl(val context: Context) : GoToFileUseCase {
    override fun openLocalFile(file: File, activityNotFoundException: (Throwable) -> Unit) {
        val contentUri = FileProvider.getUriForFile(context, context.packageName + ".planday.util.extensions.provider", file)
        openFileUri(activityNotFoundException, contentUri)
    }

    override fun openFileUri(activityNotFoundException: (Throwable) -> Unit, contentUri: Uri) {
        // Any URI that is not a content URI is rejected by throwing before an intent is built, and
        // this error does not go to the callback.
        if (!contentUri.toString().startsWith("content://")) {
            throw IllegalStateException("Uri needs to be a content uri")
        }
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    // NEW_TASK lets the activity start from a non-activity context, and the read
                    // grant lets the receiving app open the content URI.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    data = contentUri
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                },
            )
        } catch (e: ActivityNotFoundException) {
            TLog.logException(e)
            activityNotFoundException(e)
        }
    }
}
