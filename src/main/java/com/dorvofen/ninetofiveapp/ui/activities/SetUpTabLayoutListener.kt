/*
 * Reacts to bottom navigation taps by recording the new tab, selecting it on the activity, and
 * rebuilding the floating action menu for it. An open menu is closed first. Then fab4 to fab6 and
 * the menu button are hidden, and the new page's fragment tag picks the branch. On tag "2", the
 * WeekScheduleFragment found in the current page's child fragment manager decides whether template
 * FABs and schedule FABs are set up. The schedule FABs also require the day-schedule edit
 * permission.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess
import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ahbottomnavigation.AHBottomNavigation
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment
import planday.domain.portal.entities.SecurityKey
import android.view.View

class SetUpTabLayoutListener(private val activity: PlandayActivity) : AHBottomNavigation.OnTabSelectedListener {
    override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
        // Tapping the tab that is already selected returns false and changes nothing.
        if (wasSelected) {
            return false
        }
        activity.currentTabIndex = position
        activity.selectTab(false, position.toString(), false)
        if (activity.mFloatingActionMenu.isOpened) {
            activity.mFloatingActionMenu.close(true)
        }
        // Looked up from the pager's current item, not from position; the schedule fragment is
        // searched in this child fragment manager.
        val curFm = activity.mPlandayFragmentsPagerAdapter.getItem(activity.viewPager.currentItem).childFragmentManager
        val title = activity.mPlandayFragmentsPagerAdapter.getItem(position).fragmentTag

        activity.fab4.visibility = View.GONE
        activity.fab5.visibility = View.GONE
        activity.fab6.visibility = View.GONE
        activity.mFloatingActionMenu.hideMenuButton(true)
        when (title) {
            "1" -> activity.mFloatingActionMenu.removeAllMenuButtons()
            "2" -> {
                var fragment: WeekScheduleFragment? = null
                if (curFm != null) {
                    // If the tag is absent the fragment stays null, so no template FABs are set up
                    // and the checks below fall to hiding fab1 to fab3.
                    fragment = curFm.findFragmentByTag("TAB_SCHEDULE") as WeekScheduleFragment?
                    if (fragment != null && fragment.isTemplateMode) {
                        // This runs before the permission check, so that check can still set up
                        // schedule FABs or hide fab1 to fab3 afterwards.
                        activity.setupTemplateFabs()
                    }
                }
                // Position-based schedule views get their own FABs; otherwise the schedule FABs are hidden
                if (LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedToEditDaySchedule)) {
                    // Any other view mode, or no fragment, hides fab1 to fab3 instead.
                    if (fragment != null && (fragment.viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE
                                    || fragment.viewMode == Schedule.ScheduleViewMode.POSITION_BASE)) {
                        activity.setupScheduleFabs()
                    } else {
                        activity.fab1.visibility = View.GONE
                        activity.fab2.visibility = View.GONE
                        activity.fab3.visibility = View.GONE
                        activity.mFloatingActionMenu.requestLayout()
                    }
                } else {
                    activity.fab1.visibility = View.GONE
                    activity.fab2.visibility = View.GONE
                    activity.fab3.visibility = View.GONE
                    activity.mFloatingActionMenu.requestLayout()
                }
            }
            "3" -> {}
            else -> activity.mFloatingActionMenu.hideMenuButton(true)
        }
        // Returning true marks the new tab selection as handled.
        return true
    }
}
