/*
 * Starts the Play in-app review: it requests a ReviewInfo, and only if that task succeeds launches
 * the review flow with it on the same activity; a failed request launches nothing.
 */
package com.dorvofen.ui.utils.storerating

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task

class StoreRatingManager {
    companion object {
        fun requestReview(activity: Activity) {
            val manager: ReviewManager =
                ReviewManagerFactory.create(activity)
            val request: Task<ReviewInfo> = manager.requestReviewFlow()
            request.addOnCompleteListener { task: Task<ReviewInfo> ->
                if (task.isSuccessful) {
                    // task.result is read only after isSuccessful has been checked.
                    val reviewInfo = task.result
                    val flow: Task<Void> = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener {
                    }
                }
            }
        }
    }
}
