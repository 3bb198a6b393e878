package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import planday.domain.analytics.entities.AnalyticsEventEntity

/**
 * One Runnable for several delayed tasks. kind picks the branch, and target must be the matching
 * type or the cast throws ClassCastException.
 */
class ScheduleDelayedAction: Runnable {

    @JvmField val target: Any
    @JvmField val kind: Int

    constructor(target: Any, kind: Int) {
        this.target = target
        this.kind = kind
    }

    override fun run() {
        when(kind) {
            0-> {
                (target as CalendarPickerFragmentCallback).outer.runDelayedTask()
            }
            1-> {
                // Acts only on bottom navigation item 2, with an activity present and the fragment
                // resumed.
                val fragment = (target as WeekDataScrollListener).weekDataFragment
                val activity = fragment.plandayActivity
                if (activity != null && fragment.isResumed) {
                    if (activity.bottomNavigation.currentItem == 2) {
                        activity.mFloatingActionMenu.f()
                    }
                }
                // Cleared in every case, so the fragment sees nothing still queued.
                fragment.pendingUpdate = null
            }
            else-> {
                // Any other kind toggles settings. The flag is set before showing, so running
                // again closes the panel.
                val fragment = (target as WeekScheduleFragmentCallback).outer
                if (!fragment.isSettingsOpen) {
                    fragment.run {
                        isSettingsOpen = true
                        logFirebaseEventLazy.value.logEvent(AnalyticsEventEntity.ScheduleSettings.ScheduleSettingsOpen.event)
                        showSettingsFragment(scheduleSettingFragment, true, "ScheduleSettingFragment")
                    }
                } else {
                    fragment.isSettingsOpen = false
                    fragment.closeSettingsFragment()
                }
            }
        }
    }
}
