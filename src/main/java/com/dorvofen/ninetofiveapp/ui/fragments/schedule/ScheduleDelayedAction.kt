/*
 * Runs one of three deferred schedule actions, chosen by kind, against a target whose type depends
 * on kind: 0 needs a CalendarPickerFragment, 1 a WeekDataScrollListener, and any other value a
 * WeekScheduleFragment. A mismatched target only fails, with ClassCastException, when run is
 * called.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import java.util.Date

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
                // The today button: handled like a tap on today's date in the month calendar.
                DateTextUpdater(target as CalendarPickerFragment, Date()).run()
            }
            1-> {
                val fragment = (target as WeekDataScrollListener).weekDataFragment
                val activity = fragment.plandayActivity
                // The floating menu button is shown only while the fragment is resumed and the
                // bottom navigation is on item 2; otherwise this callback changes nothing visible.
                if (activity != null && fragment.isResumed) {
                    if (activity.bottomNavigation.currentItem == 2) {
                        activity.mFloatingActionMenu.showMenuButton(true)
                    }
                }
                // Cleared whether or not the button was shown, so the fragment no longer holds
                // this finished callback.
                fragment.pendingUpdate = null
            }
            else-> {
                val fragment = target as WeekScheduleFragment
                // Acts as a toggle: when closed, it marks settings open, logs the open event and
                // shows the settings fragment; when open, it marks them closed and pops the back
                // stack.
                if (!fragment.isSettingsOpen) {
                    fragment.run {
                        isSettingsOpen = true
                        (logAnalyticsLazy.value as LogFirebaseAnalyticsEventUseCase).logEvent(AnalyticsEventEntity.ScheduleSettings.ScheduleSettingsOpen.event)
                        showFragment(settingFragment, true, "ScheduleSettingFragment")
                    }
                } else {
                    fragment.isSettingsOpen = false
                    fragment.popBackStack()
                }
            }
        }
    }
}
