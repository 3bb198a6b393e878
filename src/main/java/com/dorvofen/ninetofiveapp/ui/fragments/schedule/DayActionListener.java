/*
 * Reacts to a quick action picked on a day of the week schedule, taking the day from the extras
 * under day_schedule_data and doing nothing when it is absent. The show-day action toggles the
 * day's visibility through the week fragment, and the edit-note action opens a note editor wired
 * back to that same week fragment; each is guarded by a permission flag on the fragment and logged
 * to analytics.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule;

import android.os.Bundle;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.DayScheduleResponse;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.quickactionview.Action;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.quickactionview.QuickActionView;

import kotlin.Lazy;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;
import planday.shared.shared.tracking.domain.entity.ScheduleEvents;
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase;

public final class DayActionListener implements QuickActionView.OnActionSelectedListener {
    public final WeekDataFragment fragment;

    public DayActionListener(WeekDataFragment weekDataFragment) {
        this.fragment = weekDataFragment;
    }

    @Override
    public final void onActionSelected(Action action, Bundle extra) {
        WeekDataFragment fragment = this.fragment;
        // Already-resolved use cases are wrapped in Lazy so the same cast-and-getValue calls work
        // on them.
        Object trackUseCase = kotlin.LazyKt.lazyOf(fragment.getTrackActivityEventUseCase());
        Object analyticsUseCase = kotlin.LazyKt.lazyOf(fragment.getLogAnalyticsEventUseCase());
        DayScheduleResponse dayScheduleResponse = (DayScheduleResponse) extra.getSerializable("day_schedule_data");
        if (dayScheduleResponse != null) {
            // Any other action id falls through and does nothing.
            switch (action.id) {
                case R.id.action_show_day:
                    // Needs canEditTimesheet; a missing permission, or an actionType that is
                    // neither SHOW nor HIDE, leaves the day unchanged.
                    if (fragment.canEditTimesheet) {
                        if (action.actionType == Schedule.DayScheduleActionType.SHOW.getValue()) {
                            ((LogFirebaseAnalyticsEventUseCase) ((Lazy) analyticsUseCase).getValue()).logEvent(AnalyticsEventEntity.Schedule.ShowDayTapped.Companion.getEvent());
                            fragment.updateDayVisibility(true, dayScheduleResponse);
                        } else if (action.actionType == Schedule.DayScheduleActionType.HIDE.getValue()) {
                            ((LogFirebaseAnalyticsEventUseCase) ((Lazy) analyticsUseCase).getValue()).logEvent(AnalyticsEventEntity.Schedule.HideDayTapped.Companion.getEvent());
                            ((TrackActivityEventUseCase) ((Lazy) trackUseCase).getValue()).trackEvent(ScheduleEvents.ScheduleHideDaySaved.INSTANCE);
                            // Hiding records a tracking event as well as the analytics log.
                            fragment.updateDayVisibility(false, dayScheduleResponse);
                        }
                    }
                    return;
                case R.id.action_edit_note:
                    // Needs canEditShifts; a null description is logged as adding a note, anything
                    // else as editing one.
                    if (fragment.canEditShifts) {
                        ((TrackActivityEventUseCase) ((Lazy) trackUseCase).getValue()).trackEvent(ScheduleEvents.ScheduleCreateNoteStarted.INSTANCE);
                        if (dayScheduleResponse.getDescription() == null) {
                            ((LogFirebaseAnalyticsEventUseCase) ((Lazy) analyticsUseCase).getValue()).logEvent(AnalyticsEventEntity.Schedule.AddDailyNoteTapped.Companion.getEvent());
                        } else {
                            ((LogFirebaseAnalyticsEventUseCase) ((Lazy) analyticsUseCase).getValue()).logEvent(AnalyticsEventEntity.Schedule.EditDailyNoteTapped.Companion.getEvent());
                        }

                        // The editor gets the department id and the day data, and its listener
                        // points back at this week fragment so a successful save can pass the
                        // updated day to applyDayVisibility.
                        Bundle data = new Bundle();
                        data.putLong("KEY_DEPARTMENT_ID", fragment.weekScheduleFragment.department.getId());
                        data.putSerializable("KEY_DAY_SCHEDULE_DATA", dayScheduleResponse);
                        ScheduleDayNoteFragment dayNoteFragment = new ScheduleDayNoteFragment();
                        dayNoteFragment.setArguments(data);
                        dayNoteFragment.listener = new WeekDataDayNoteListener(fragment);
                        fragment.weekScheduleFragment.showFragment(dayNoteFragment, false, "ScheduleDayNoteFragment");
                    }
                    return;
            }
        }
    }

}
