/*
 * Builds the intent that opens PlandayActivity as the root of a new task, implementing the
 * notifications feature's intent use case.
 */
package com.dorvofen.ninetofiveapp.modularization.usecases

import android.content.Context
import android.content.Intent

import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity

import planday.feature.notifications.usecase.GetPlandayActivityIntentUseCase

class GetPlandayActivityIntentUseCaseImpl : GetPlandayActivityIntentUseCase {
    override fun invoke(context: Context): Intent {
        return Intent(context, PlandayActivity::class.java).apply {
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK removes any
            // activities already in that task first.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }
}
