package com.dorvofen.ninetofiveapp.ui.activities

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab strategy of the pre-login carousel's page indicator. The circular adapter puts a copy of the
 * last page first and a copy of the first page last, so of [itemCount] tabs the first and the last
 * are hidden: one dot shows per real page.
 */
class DaysWithShiftCounter(private val itemCount: Int) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val isWrapCopy = itemCount > 1 && (position == 0 || position == itemCount - 1)
        tab.view.visibility = if (isWrapCopy) View.GONE else View.VISIBLE
    }
}
