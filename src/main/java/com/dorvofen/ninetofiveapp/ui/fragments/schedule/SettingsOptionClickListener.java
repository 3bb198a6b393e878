/*
 * Applies a choice from the schedule settings dialogs to the settings screen and to the week
 * schedule behind it. Mode 0 handles view by, switching between a three-day and a seven-day grid,
 * and any other mode handles sorted by, switching how rows are grouped. Each path updates the
 * label on the settings screen, logs the choice, and, when a WeekScheduleFragment is linked,
 * clears its caches, applies the new setting and scrolls back to the week that was on screen. The
 * dialog is dismissed at the end whether or not a schedule is linked.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule;

import android.content.DialogInterface;

import androidx.collection.SparseArrayCompat;

import com.dorvofen.ninetofiveapp.core.biz.PositionService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import kotlin.Lazy;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;
import planday.domain.portal.entities.SecurityKey;

import unnamed.MixedFunctionHandler;
import unnamed.WeekScheduleDateMoveConsumer;

public final class SettingsOptionClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ScheduleSettingFragment fragment;

    public SettingsOptionClickListener(ScheduleSettingFragment scheduleSettingFragment, int mode) {
        this.mode = mode;
        this.fragment = scheduleSettingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int option) {
        switch (this.mode) {
            // mode 0: "view by" choice, otherwise "sorted by" choice
            case 0:
                    {
                        ScheduleSettingFragment fragment = this.fragment;
                        Object analyticsUseCase = fragment.logFirebaseAnalyticsEventUseCase;
                        // The label follows the option index first; an index other than 0 or 1
                        // still updates the label but leaves displayMode as it was.
                        fragment.viewByNameText.setText((CharSequence) fragment.getViewByLabels().get(option));
                        switch (option) {
                            case 0:
                                fragment.displayMode = Schedule.DisplayMode.THREE_DAYS_VIEW;
                                ((LogFirebaseAnalyticsEventUseCase) ((Lazy) analyticsUseCase).getValue()).logEvent(AnalyticsEventEntity.ScheduleSettings.View3Day.Companion.getEvent());
                                break;
                            case 1:
                                fragment.displayMode = Schedule.DisplayMode.WEEK_VIEW;
                                ((LogFirebaseAnalyticsEventUseCase) ((Lazy) analyticsUseCase).getValue()).logEvent(AnalyticsEventEntity.ScheduleSettings.ViewWeek.Companion.getEvent());
                                break;
                            default:
                                break;
                        }

                        // Without a linked schedule only the settings screen changes.
                        WeekScheduleFragment weekSchedule = fragment.weekScheduleFragment;
                        if (weekSchedule != null) {
                            Schedule.DisplayMode displayMode = fragment.displayMode;
                            // Defaults to today and is replaced by the end date of the week page
                            // cached for the current item, read before resetCaches runs so the
                            // same week can be shown again afterwards.
                            Calendar endCalendar = Calendar.getInstance();
                            SparseArrayCompat childList = weekSchedule.fragmentCache;
                            if (childList.get(weekSchedule.weekPager.getCurrentItem()) != null) {
                                endCalendar = ((WeekDataFragment)childList.get(weekSchedule.weekPager.getCurrentItem())).getWeekEndDate();
                            }
                            weekSchedule.resetCaches();
                            // displayMode must be non-null here, since switching on a null enum
                            // throws; modes other than the two listed keep the old day count.
                            switch (displayMode) {
                                case THREE_DAYS_VIEW:
                                    weekSchedule.numberOfDays = 3;
                                    break;
                                case WEEK_VIEW:
                                    weekSchedule.numberOfDays = 7;
                                    break;
                                default:
                                    break;
                            }

                            WeekDataFragment weekDataFragment = weekSchedule.currentWeekFragment;
                            if (weekDataFragment != null) {
                                // The visible week page is resized to the new column count
                                // directly.
                                weekDataFragment.setColumnCount(weekSchedule.numberOfDays, false);
                            }

                            // The day count is stored in basicInfo and saved, so it outlasts this
                            // screen.
                            weekSchedule.basicInfo.setNumberOfDaysView(weekSchedule.numberOfDays);
                            weekSchedule.basicInfo.save();

                            // Observers are notified only when a cached page exists for the
                            // current item, and they receive that page's dateKey along with the
                            // new day count and the current viewMode.
                            if (childList.get(weekSchedule.weekPager.getCurrentItem()) != null) {
                                weekSchedule.notifyObserver(
                                        weekSchedule.numberOfDays, weekSchedule.viewMode, true, false, false, false, false,
                                        weekSchedule.basicInfo.isAllowedToSeePayRollOnSchedule(),
                                        ((WeekDataFragment)childList.get(weekSchedule.weekPager.getCurrentItem())).dateKey);
                            }

                            // The pager is created if missing so that an adapter exists for
                            // notifyDataSetChanged; then the view returns to the saved end date.
                            if (weekSchedule.pagerAdapter == null) {
                                weekSchedule.setupPager();
                            }
                            weekSchedule.pagerAdapter.notifyDataSetChanged();
                            weekSchedule.scrollToDate(endCalendar);
                            // scrollToDate also sets the month title.
                        }
                        dialogInterface.dismiss();
                    }
                    break;
            default:
                    {
                        ScheduleSettingFragment fragment = this.fragment;
                        Object analyticsUseCase = fragment.logFirebaseAnalyticsEventUseCase;
                        // Options map 0 to EMPLOYEE_BASE, 1 to GROUP_BASE and 2 to
                        // NEXT_POSITION_BASE; any other index changes only the label.
                        fragment.sortByNameText.setText((CharSequence) fragment.getSortByLabels().get(option));
                        switch (option) {
                            case 0:
                                fragment.scheduleViewMode = Schedule.ScheduleViewMode.EMPLOYEE_BASE;
                                ((LogFirebaseAnalyticsEventUseCase) ((Lazy) analyticsUseCase).getValue()).logEvent(AnalyticsEventEntity.ScheduleSettings.SortByEmployees.Companion.getEvent());
                                break;
                            case 1:
                                fragment.scheduleViewMode = Schedule.ScheduleViewMode.GROUP_BASE;
                                ((LogFirebaseAnalyticsEventUseCase) ((Lazy) analyticsUseCase).getValue()).logEvent(AnalyticsEventEntity.ScheduleSettings.SortByGroup.Companion.getEvent());
                                break;
                            case 2:
                                fragment.scheduleViewMode = Schedule.ScheduleViewMode.NEXT_POSITION_BASE;
                                ((LogFirebaseAnalyticsEventUseCase) ((Lazy) analyticsUseCase).getValue()).logEvent(AnalyticsEventEntity.ScheduleSettings.SortByPositions.Companion.getEvent());
                                break;
                            default:
                                break;
                        }

                        WeekScheduleFragment weekSchedule = fragment.weekScheduleFragment;
                        if (weekSchedule != null) {
                            Schedule.ScheduleViewMode newMode = fragment.scheduleViewMode;
                            // Picking the mode already in use does nothing further: no cache reset
                            // and no reload.
                            if (newMode != weekSchedule.viewMode) {
                                Calendar currentDate = Calendar.getInstance();
                                SparseArrayCompat childList = weekSchedule.fragmentCache;
                                if (childList.get(weekSchedule.weekPager.getCurrentItem()) != null) {
                                    currentDate = ((WeekDataFragment)childList.get(weekSchedule.weekPager.getCurrentItem())).getWeekEndDate();
                                }

                                weekSchedule.resetCaches();
                                Schedule.ScheduleViewMode oldMode = weekSchedule.viewMode;
                                // Choosing employees while in EMPLOYEE_SECTIONS keeps the sections
                                // mode and only scrolls back to the saved date; every other change
                                // replaces viewMode, so from GROUP_BASE option 0 sets
                                // EMPLOYEE_BASE and starts the category load.
                                if (oldMode != Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS
                                        || newMode != Schedule.ScheduleViewMode.EMPLOYEE_BASE) {
                                    weekSchedule.viewMode = newMode;
                                    switch (newMode) {
                                        // Employee mode first fetches the department's category
                                        // list. WeekScheduleDateMoveConsumer continues the load with
                                        // currentDate.
                                        case EMPLOYEE_BASE:
                                            ((PlandayActivity)weekSchedule.activity).hideSecondaryFabs();
                                            // Failures of the category request go to
                                            // MixedFunctionHandler, and the subscription is
                                            // registered through the schedule's addDisposable.
                                            weekSchedule.addDisposable(
                                                    ((PositionService)ServiceFactory.getInstance(PositionService.class))
                                                            .getCategoryList(weekSchedule.department.getId())
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(
                                                                    new WeekScheduleDateMoveConsumer(weekSchedule, currentDate),
                                                                    new MixedFunctionHandler(28)));
                                            break;
                                        // Group and position modes hide the secondary buttons and
                                        // reload at the saved date directly, with no request
                                        // first.
                                        case GROUP_BASE:
                                        case POSITION_BASE:
                                            ((PlandayActivity)weekSchedule.activity).hideSecondaryFabs();
                                            weekSchedule.scrollToDate(currentDate);
                                            break;
                                        case NEXT_POSITION_BASE:
                                            // The schedule buttons are set up only when the
                                            // DutyScheduleTimesheetEdit key is enabled and the
                                            // user is a BP admin or may edit day schedules;
                                            // otherwise the buttons are left as they were.
                                            if (LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.DutyScheduleTimesheetEdit)
                                                    && (weekSchedule.basicInfo.isBPAdmin()
                                                    || weekSchedule.basicInfo.isAllowedToEditDaySchedule())) {
                                                ((PlandayActivity)weekSchedule.activity).setupScheduleFabs();
                                            }
                                            weekSchedule.scrollToDate(currentDate);
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    weekSchedule.scrollToDate(currentDate);
                                }
                            }
                        }
                        // Dismissed even when no schedule is linked or the mode did not change.
                        dialogInterface.dismiss();
                    }
                    break;
        }
    }

}
