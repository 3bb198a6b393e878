/*
 * Makes the activity's bottom navigation visible or hidden whenever a module reports its bottom
 * menu visibility.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import com.dorvofen.biz.modularisation.BottomMenuCallbacks

class ExtraModuleBottomMenuCallbacks(private val activity: PlandayActivity) : BottomMenuCallbacks {
    override fun onBottomMenuVisibilityChanged(visible: Boolean) {
        activity.setBottomNavVisible(visible)
    }
}
