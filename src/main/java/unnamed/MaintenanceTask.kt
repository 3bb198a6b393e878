/*
 * A Runnable that performs one of several fixed actions, chosen by the integer it was built with.
 * Case 1 walks the compose views under a lock. Case 3 hides the shared progress dialog. Cases 2
 * and 4 both submit a JobRunnable2 to the job controller, and cases 0 and 5 do nothing.
 */
package unnamed

import android.os.Build
import androidx.compose.ui.platform.AndroidComposeView
import com.appsflyer.internal.AFj1sSDK
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.utils.DialogUtils

internal class MaintenanceTask(private val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
            }
            1 -> {
                // Refreshes the layout bounds flag of every compose view.
                val composeViews = AndroidComposeView.m1
                // The loop holds a lock on the same object, so other code that synchronizes on it
                // cannot change it mid-iteration.
                synchronized(composeViews) {
                    // Below API 30, a view is processed only when its showLayoutBounds value
                    // actually changed. On API 30 and up, every view is processed.
                    if (Build.VERSION.SDK_INT < 30) {
                        composeViews.forEach { view ->
                            val showLayoutBounds = view.showLayoutBounds
                            view.showLayoutBounds = AndroidComposeView.Companion.a()
                            if (showLayoutBounds != view.showLayoutBounds) {
                                view.G()
                            }
                        }
                    } else {
                        composeViews.forEach { view ->
                            view.G()
                        }
                    }
                }
            }
            2 -> {
                PlandayApplication.instance
                val controller = PlandayApplication.commonService.jobController
                controller.executeTask(JobRunnable2(controller, 3))
            }
            // The !! makes this throw when no progress dialog is currently set.
            3 -> DialogUtils.progressDialog!!.hide()
            4 -> {
                PlandayApplication.instance
                val controller = PlandayApplication.commonService.jobController
                controller.executeTask(JobRunnable2(controller, 3))
            }
            5 -> {
            }
            6 -> throw NullPointerException()
            else -> AFj1sSDK.f()
        }
    }
}
