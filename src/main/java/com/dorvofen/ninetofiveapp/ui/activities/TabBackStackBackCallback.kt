/*
 * Routes back presses so that screens in the visible tab fragment's child stack are popped before
 * the activity's own back handling. It falls back to handleBackPress when the tab pager isn't set
 * up, the tab fragment isn't added, the tab stack is empty, or the activity's own stack has
 * entries.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import android.view.View

import androidx.activity.OnBackPressedCallback

import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils

internal class TabBackStackBackCallback(private val activity: PlandayActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!activity.isTabPagerSetUp) {
            activity.handleBackPress()
        } else {
            val adapter = activity.mPlandayFragmentsPagerAdapter
            val currentItem = adapter.getItem(activity.viewPager.currentItem)
            if (!currentItem.isAdded) {
                activity.handleBackPress()
            } else {
                val manager = currentItem.childFragmentManager
                val backStackEntryCount = manager.backStackEntryCount
                // A screen opened over the tabs (the activity's own stack, handleBackPress) lies over
                // the tab's screens, so it is closed first.
                if (backStackEntryCount > 0 && activity.supportFragmentManager.backStackEntryCount == 0) {
                    // Navigating back is skipped while the app is in the background, but the view
                    // and nav-bar updates below still run.
                    if (PlandayUtils.isAppInForeground()) {
                        activity.navigator.navigateBack()
                    }
                    // The count was read before navigating, so a count of 1 means the tab stack is
                    // now empty and the overlay view is hidden.
                    if (backStackEntryCount == 1) {
                        activity.throughView.visibility = View.GONE
                    }
                    if (activity.bottomNavigation.currentItem.toString() == "1") {
                        activity.setBottomNavVisible(true)
                    }
                } else {
                    activity.handleBackPress()
                }
            }
        }
    }
}
