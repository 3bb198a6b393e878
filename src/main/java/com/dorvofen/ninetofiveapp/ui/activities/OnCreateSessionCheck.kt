/*
 * Continues to account-switch handling when a token is available; otherwise finishes the activity.
 */
package com.dorvofen.ninetofiveapp.ui.activities

internal suspend fun PlandayActivity.onCreateSessionCheck() {
    if (hasTokenAvailableUseCase.execute()) {
        handleAccountSwitchIfNeeded()
    } else {
        finish()
    }
}
