/*
 * Groups Android helpers for hiding the soft keyboard and for opening files in other apps.
 * openFile turns a file into a FileProvider content URI, takes a MIME type from its extension, and
 * hands both to openDocument. openDocument starts a viewer if one can handle the URI. Otherwise it
 * shows a dialog whose open button leads to a reader app's store page.
 */
package com.dorvofen.ui.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.ui.base.R
import planday.util.logger.TLog
import java.io.File
import java.util.Locale

object PlandayUtils {
    fun hideKeyboard(context: Context, view: View?) {
        // Without a view, the focused view of an Activity context is used. With neither, for
        // example a non-Activity context, nothing happens.
        val currentFocusView = view ?: (context as? Activity)?.currentFocus

        currentFocusView?.let { focusView ->
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(focusView.windowToken, 0)
        }
    }

    fun openDocument(uri: Uri?, context: Context, fileMimeType: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Lets the receiving app read the content URI, which it could not open otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, fileMimeType)
        val pm: PackageManager = context.packageManager
        // Lists the activities able to take this URI and type; an empty list leads to the dialog
        // instead.
        val list: List<ResolveInfo> = pm.queryIntentActivities(intent, 0)
        if (list.isNotEmpty()) {
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                // startActivity can still fail after the check. The exception is logged and not
                // rethrown.
                TLog.logException(e)
            }
        } else {
            MaterialAlertDialogBuilder(context, 0)
                    .setTitle(context.resources.getText(R.string.MissingPDFViewTitle))
                    .setMessage(context.resources.getText(R.string.MissingPDFViewText))
                    .setNegativeButton(R.string.Close) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                    .setPositiveButton(R.string.MobileDocumentDownloadOpen) { _: DialogInterface, _: Int ->
                        startFindInAppStore(context, "com.adobe.reader")
                    }
                    .show()
        }
    }

    fun openFile(context: Context?, tempFile: File?) {
        if (context == null || tempFile == null) {
            TLog.printWarning("Invalid request param")
            return
        }
        // Logs whether each permission change succeeded; the results do not stop the flow.
        TLog.printInfo(tempFile.setReadable(true), tempFile.setWritable(true))

        // The authority is the app package name plus ".provider". getUriForFile throws
        // IllegalArgumentException if no provider with that authority covers this file.
        val contentUri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", tempFile)
        // A name without a dot gives an empty extension, e.g. "report" gives "".
        val fileExtension = tempFile.name.substringAfterLast('.', "")

        // Lowercased because MimeTypeMap matches case-sensitively. For example,
        // "/cache/report.PDF" gives "PDF", then "pdf", then "application/pdf".
        val extension: String? = fileExtension.lowercase(Locale.ROOT)
        val mimeType = if (extension != null) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        } else {
            null
        }

        openDocument(contentUri, context, mimeType)
    }

    /**
     * Opens the store page of the given app; without a store app the web page is opened instead.
     */
    fun startFindInAppStore(context: Context, packageName: String) {
        try {
            // The market: URI needs a store app. If none is installed, the https fallback is
            // started without a catch of its own.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
