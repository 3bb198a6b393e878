/*
 * Reopens PlandayActivity as the only activity of a new task after an account switch. Before that,
 * it hands the current BasicInfo to the tracker.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dorvofen.biz.modularisation.PlandayActivityRouter
import com.dorvofen.ninetofiveapp.analytics.trackers.AppTracker
import com.dorvofen.ninetofiveapp.models.model.BasicInfo

class PlandayActivityRouterImpl(private val appTracker: AppTracker) : PlandayActivityRouter {
    override fun navigate(context: FragmentActivity) {
        val basicInfo = BasicInfo.getInstance()
        // The tracker gets the user info before the new activity starts.
        appTracker.setUserInfo(basicInfo)
        val newIntent = Intent(context, PlandayActivity::class.java).apply {
            putExtra("KEY_SWITCH_ACCOUNT_TYPE", "MULTIPLE_ACCOUNT_SWITCH_ACCOUNT")
            // CLEAR_TASK together with NEW_TASK finishes every activity in the existing task, so
            // PlandayActivity starts alone.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(newIntent)
    }
}
