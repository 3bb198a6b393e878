/*
 * Builds, without showing, an AlertDialog for a loader from a custom layout; touches outside the
 * dialog do not cancel it, though other dismissal is unchanged.
 */
package com.dorvofen.ui.custom.loading

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.dorvofen.ui.base.R

/**
 * Dialog used for Loader
 */
class PDProgressDialog {
    companion object {
        fun createProgressDialog(activity: Activity): AlertDialog {
            return AlertDialog.Builder(activity).run {
                setView(R.layout.view_custom_pd_progress_dialog)
                create().apply { setCanceledOnTouchOutside(false) }
            }
        }
    }
}
