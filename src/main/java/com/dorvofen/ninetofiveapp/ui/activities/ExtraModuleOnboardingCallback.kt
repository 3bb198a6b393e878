/*
 * Turns the two onboarding buttons into tab switches on the activity. Both show the bottom
 * navigation and move to a fixed tab: skip goes to index 2 and get-started to index 3.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import android.annotation.SuppressLint
import planday.feature.onboarding.OnboardingCTACallback

/**
 * Forwards onboarding actions performed in a module to [PlandayActivity].
 */
class ExtraModuleOnboardingCallback(private val activity: PlandayActivity) :
    OnboardingCTACallback {

    @SuppressLint("WrongConstant")
    override fun onSkipClicked() {
        activity.setBottomNavVisible(true)
        val index = "2".toInt()
        activity.bottomNavigation.setCurrentItem(index, false)
        // The same index goes to selectTab as a string.
        activity.selectTab(false, index.toString(), false)
    }

    @SuppressLint("WrongConstant")
    override fun onGetStartedClicked() {
        activity.setBottomNavVisible(true)
        val index = "3".toInt()
        activity.bottomNavigation.setCurrentItem(index, false)
        // Differs from onSkipClicked only in the tab index and this final true argument.
        activity.selectTab(false, index.toString(), true)
    }

}
