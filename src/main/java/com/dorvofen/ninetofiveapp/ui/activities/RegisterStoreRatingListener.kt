/*
 * Asks StoreRatingManager to request a store review from this activity.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import com.dorvofen.ui.utils.storerating.StoreRatingManager

internal suspend fun PlandayActivity.registerStoreRatingListener() {
    StoreRatingManager.requestReview(this)
}
