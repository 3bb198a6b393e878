/*
 * Holds the view data items for the bottom navigation tabs.
 */
package com.dorvofen.ninetofiveapp.ui.activities


data class PlandayViewData(
        val bottomNavigation: List<BottomNavigationViewData>
)
