/*
 * Tracks scrolling on the week grid: any scroll sets hasScrolled, and each state change cancels
 * the pending update. When scrolling goes idle, a deferred action is scheduled 1500 ms later; any
 * other state opens the floating menu.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import androidx.recyclerview.widget.RecyclerView

class WeekDataScrollListener(@JvmField val weekDataFragment: WeekDataFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!weekDataFragment.hasScrolled) {
            weekDataFragment.hasScrolled = true
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        weekDataFragment.cancelDelayedUpdate()
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Stored on the fragment so the next cancelDelayedUpdate can drop it; the handler must
            // be non-null here.
            weekDataFragment.pendingUpdate = ScheduleDelayedAction(this, 1)
            weekDataFragment.handler!!.postDelayed(weekDataFragment.pendingUpdate!!, 1500)
        } else {
            val mainActivity = weekDataFragment.plandayActivity
            if (mainActivity != null) {
                mainActivity.openFabMenu()
            }
        }
    }


}
