/*
 * Singleton that forwards broadcast tab titles to the registered TabChangedListener observers.
 */
package com.dorvofen.ui.base.fragment

object MainTabsManager : NotificationCenter<TabChangedListener>() {
    // Expects the tab position followed by the tab title
    override fun dispatch(observer: TabChangedListener, vararg params: Any?) {
        val position = params.getOrNull(0) ?: return
        val title = params.getOrNull(1) ?: return
        (position as? Int)?.let {
            (title as? String)?.let { tabTitle ->
                observer.onTabChanged(tabTitle)
            }
        }
    }
}
