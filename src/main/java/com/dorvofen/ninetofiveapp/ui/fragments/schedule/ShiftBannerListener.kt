/*
 * Callbacks for a shift banner's dismissal and action tap; implementations must be Serializable.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import java.io.Serializable

interface ShiftBannerListener : Serializable {
   fun onBannerDismissed()
    fun onBannerActionClicked()
}
