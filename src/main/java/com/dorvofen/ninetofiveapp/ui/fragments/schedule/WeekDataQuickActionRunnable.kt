/*
 * Builds a QuickActionView with two actions, edit note and show day, for a WeekDataFragment. It
 * copies the fragment's day-click, show, dismiss and error listeners onto the view, styles it and
 * stores it in the fragment's quickActionView field. When the fragment has no activity, is being
 * removed, is detached or is not added, the runnable instead removes its own pending posts from
 * the fragment's handler.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.content.ContextCompat
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.quickactionview.Action
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.quickactionview.QuickActionView
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.quickactionview.animator.CustomActionsTitleAnimator
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.quickactionview.animator.PopAnimator

class WeekDataQuickActionRunnable(@JvmField val weekDataFragment: WeekDataFragment) : Runnable {
    override fun run() {
        val activity = weekDataFragment.plandayActivity
        // All four checks must pass, because the builder needs the activity as a context and a
        // live fragment for its resources.
        if (activity != null && !weekDataFragment.isRemoving() && !weekDataFragment.isDetached() && weekDataFragment.isAdded()) {
            // This config's tint is applied to both actions later, through setActionStyle.
            val config = Action.Config()
            config.tint = ContextCompat.getColorStateList(activity, R.drawable.changing_background_color)
            val popAnimator = PopAnimator()
            val titleInterpolator = OvershootInterpolator()
            val titleAnimator = CustomActionsTitleAnimator()

            val qav = QuickActionView.create(activity)
            val type = Schedule.DayScheduleActionType.NONE
            val editNoteAction = Action(
                R.id.action_edit_note, AppCompatDrawableManager.get().getDrawable(qav.context, R.drawable.changing_edit_note), "Add Note", 1, type.value)
            // Actions can only be added before the view is shown, so the same check guards each
            // add.
            if (qav.shown) {
                throw RuntimeException("QuickActionView cannot be configured if show has already been called.")
            }
            qav.actions.add(editNoteAction)
            val showDayAction = Action(
                R.id.action_show_day, AppCompatDrawableManager.get().getDrawable(qav.context, R.drawable.changing_show_day), "Show Day", 2, type.value)
            if (qav.shown) {
                throw RuntimeException("QuickActionView cannot be configured if show has already been called.")
            }
            qav.actions.add(showDayAction)

            // The listener references are read at this point, so replacing a listener field on the
            // fragment afterwards does not reach this view.
            qav.dayClickListener = weekDataFragment.onDayClickListener
            qav.showListener = weekDataFragment.showListener
            qav.dismissListener = weekDataFragment.dismissListener
            qav.errorHandler = weekDataFragment.errorHandler
            qav.config.actionStyle.tint = ColorStateList.valueOf(Color.BLUE)
            qav.config.actionStyle.textColor = Color.parseColor("#FF2B343E")
            qav.config.titleSize = weekDataFragment.resources.getInteger(R.integer.qav_action_title_size)
            qav.backgroundColor = Color.parseColor("#E6FFFFFF")
            qav.config.actionStyle.backgroundRes = R.drawable.transparent_background_selector
            qav.indicatorDrawable = activity.getDrawable(R.drawable.indicator_quick_action)
            qav.setActionStyle(config, R.id.action_show_day)
            qav.setActionStyle(config, R.id.action_edit_note)
            qav.popAnimator = popAnimator
            qav.titleAnimator = titleAnimator
            // One animator instance handles both expanding and collapsing titles.
            qav.titleCollapseAnimator = titleAnimator
            weekDataFragment.quickActionView = qav
        } else {
            // With a null handler, nothing is removed.
            weekDataFragment.handler?.removeCallbacks(this)
        }
    }
}
