package com.dorvofen.ninetofiveapp.ui.fragments

/**
 * Names the fragment result a tab sends to its parent when the schedule was updated, so the parent
 * refreshes the week badge.
 */
class RefreshWeekBadgeOnCloseListener {
    companion object {
        const val ON_CLOSE_RESULT_KEY = "ON_CLOSE_RESULT_KEY"
    }
}
