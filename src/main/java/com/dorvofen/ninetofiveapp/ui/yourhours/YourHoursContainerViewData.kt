/*
 * Holds the pages for the pager, plus an optional selected period.
 */
package com.dorvofen.ninetofiveapp.ui.yourhours

data class YourHoursContainerViewData(
    val list: List<YourHoursPageViewData>,
    val selectedPageDateRange: String?
)
