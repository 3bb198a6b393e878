/*
 * Suspends while collecting open-messages events, moving the bottom navigation to the inbox tab
 * each time.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import android.os.Handler

internal suspend fun PlandayActivity.registerMessagesTabListener() {
    openMessagesTabListenerUseCase.execute().collect {
        // Tab 1 is the inbox tab
        if (viewPager.currentItem != 1) {
            bottomNavigation.currentItem = 1
            // A zero delay still defers showInboxDetail until the tab switch has been handled on
            // this thread's looper.
            Handler().postDelayed(
                Runnable { showInboxDetail() },
                0
            )
        }
    }
}
