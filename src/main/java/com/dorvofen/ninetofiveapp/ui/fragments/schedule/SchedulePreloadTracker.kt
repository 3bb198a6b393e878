/*
 * Declares a single no-argument preload operation for implementers to provide.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule

interface SchedulePreloadTracker {
    fun preload()
}
