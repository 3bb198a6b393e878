/*
 * Builds and shows a bottom sheet with two send choices, SMS or message, each wired to a listener
 * the caller passes in. A new sheet is created on every call, and it closes itself after either
 * choice.
 */
package com.dorvofen.ninetofiveapp.utils

import android.app.ProgressDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorvofen.ninetofiveapp.R

object DialogUtils {
    var progressDialog: ProgressDialog? = null
    /**
     * Both listeners receive the inflated root view, not the tapped row. Each listener runs before
     * the sheet is dismissed.
     */
    fun showSendOptionsDialog(
        activity: FragmentActivity,
        sendSMSListener: View.OnClickListener,
        sendMessageListener: View.OnClickListener
    ) {
        val sendSMSBottomSheetDialog = BottomSheetDialog(activity)
        // Tapping outside the sheet closes it without calling either listener.
        sendSMSBottomSheetDialog.setCanceledOnTouchOutside(true)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_send_sms_and_message, null, false)
        val viewSendSMS = view.findViewById<RelativeLayout>(R.id.view_send_sms)
        val viewSendMessage = view.findViewById<RelativeLayout>(R.id.view_send_message)

        viewSendSMS.setOnClickListener {
            sendSMSListener.onClick(view)
            sendSMSBottomSheetDialog.dismiss()
        }
        viewSendMessage.setOnClickListener {
            sendMessageListener.onClick(view)
            sendSMSBottomSheetDialog.dismiss()
        }

        sendSMSBottomSheetDialog.setContentView(view)
        sendSMSBottomSheetDialog.show()
    }
}
