/*
 * Runs one of two logout steps around a progress dialog shared through DialogUtils.progressDialog.
 * Any action other than 0 shows a blocking logout dialog. Action 0 dismisses that dialog and moves
 * on to the pre-login screen.
 */
package unnamed

import android.app.ProgressDialog

import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity
import com.dorvofen.ninetofiveapp.utils.DialogUtils
import com.dorvofen.openid.R

import android.app.Activity

class LogoutRunnable(val action: Int, val activity: Activity) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val ref = PlandayApplication.instance.lastActivity
                val currentActivity = ref?.get()
                // Dismissal is posted to the last activity's UI thread. It is skipped when that
                // activity is gone or no dialog is showing.
                if (currentActivity != null && DialogUtils.progressDialog != null && DialogUtils.progressDialog!!.isShowing) {
                    currentActivity.runOnUiThread { DialogUtils.progressDialog?.dismiss() }
                }

                PreLoginActivity.start(activity, false)
                activity.finish()
            }
            else -> {
                // Returning early means a second call never stacks a new dialog over one that is
                // already showing.
                if (DialogUtils.progressDialog != null && DialogUtils.progressDialog!!.isShowing) return
                DialogUtils.progressDialog = ProgressDialog(activity)
                DialogUtils.progressDialog!!.setCancelable(false)
                DialogUtils.progressDialog!!.isIndeterminate = true
                DialogUtils.progressDialog!!.setMessage(activity.getString(R.string.Logout) + "...")
                DialogUtils.progressDialog!!.show()
            }
        }
    }
}
