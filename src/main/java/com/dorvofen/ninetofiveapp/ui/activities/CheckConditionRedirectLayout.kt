package com.dorvofen.ninetofiveapp.ui.activities

import android.os.Handler

internal suspend fun PlandayActivity.checkConditionRedirectLayout() {
    if (hasTokenAvailableUseCase.execute()) {
        // Deeplink: only go to inbox screen if it's "messages"
        //Otherwise, just go to the app home screen
        val deeplinkType = intent.data!!

        // The type is "1" only when the deeplink host is exactly "messages"; any other host gives
        // "0".
        val type =
            if ("messages" == deeplinkType.host) {
                "1"
            } else {
                "0"
            }

        // The launch runs 200 ms later; without a token the user goes to pre-login instead.
        Handler().postDelayed(
            Runnable {
                launchWithSubDomainChange(removeExtraTime = false, PlandayActivity.showOpenShiftsKey, type)
            },
            200,
        )
    } else {
        PreLoginActivity.start(this, true)
        finish()
    }
}
