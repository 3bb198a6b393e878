/*
 * Serves one intent factory to both the notifications and the chat features. It builds an explicit
 * PlandayActivity intent whose flags start a new task and clear any existing one, so the activity
 * becomes the task's root.
 */
package com.dorvofen.ninetofiveapp.modularization.usecases

import android.content.Context
import android.content.Intent
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import planday.domain.chat.usecases.GetPlandayActivityForChatIntent
import planday.feature.notifications.usecase.GetPlandayActivityIntent

class GetPlandayActivityIntentImpl : GetPlandayActivityIntent, GetPlandayActivityForChatIntent {
    override fun createIntent(context: Context): Intent {
        val resultIntent = Intent(context, PlandayActivity::class.java)

        resultIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        return resultIntent
    }
}
