/*
 * Counts down to an app restart. On every one-second tick it rewrites the active dialog's message.
 * At the end it dismisses the dialog, clears it on the activity and restarts the app.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import android.os.CountDownTimer
import com.dorvofen.ninetofiveapp.PlandayApplication

class RestartCountDownTimer(private val activity: PlandayActivity, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
    /**
     * The post-decrement in onTick shows 8 on the first tick, then 7, 6 and so on, whatever
     * millisInFuture is.
     */
    private var secondsLeft = 8
    override fun onTick(millisUntilFinished: Long) {
        val dialog = activity.activeDialog
        if (dialog != null) {
            dialog.setMessage(String.format("Planday app will restart after %d second(s)", secondsLeft--))
        }
    }

    override fun onFinish() {
        val dialog = activity.activeDialog
        if (dialog != null) {
            dialog.dismiss()
        }
        // Cleared even when no dialog was present, so the activity never keeps a dismissed one.
        activity.activeDialog = null
        PlandayApplication.restartApp(activity)
    }
}
