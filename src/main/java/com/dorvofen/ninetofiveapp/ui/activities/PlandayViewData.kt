package com.dorvofen.ninetofiveapp.ui.activities

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ahbottomnavigation.AHBottomNavigationItem

/**
 * Holds the items shown in the bottom navigation bar.
 */
data class PlandayViewData(
        val bottomNavigation: List<AHBottomNavigationItem>
)
