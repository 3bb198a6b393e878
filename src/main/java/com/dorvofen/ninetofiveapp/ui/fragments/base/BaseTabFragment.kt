package com.dorvofen.ninetofiveapp.ui.fragments.base

import com.dorvofen.ui.base.fragment.TabChangedListener

/**
 * Base fragment for tab content.
 */
abstract class BaseTabFragment :
    PlandayFragment(),
    TabChangedListener {
    var isActive = true

    open fun deactivate() {
        isActive = false
    }

    /**
     * Resets to active, so a deactivated fragment starts active again when its next view is
     * created.
     */
    override fun onDestroyView() {
        isActive = true
        super.onDestroyView()
    }

    override fun onTabChanged(tag: String) {
        // do nothing on tab changed
    }
}
