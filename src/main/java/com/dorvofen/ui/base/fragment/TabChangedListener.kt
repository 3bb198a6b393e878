/*
 * Callback that MainTabsManager calls with the title from each tab broadcast.
 */
package com.dorvofen.ui.base.fragment

interface TabChangedListener {
    fun onTabChanged(title: String)
}
