/*
 * Opens one of two single-choice dialogs from the schedule settings screen, listing the fragment's
 * labels and pre-checking the entry that matches the current setting. The chosen index goes to a
 * SettingsOptionClickListener, and the modes are crossed: the sorted-by dialog passes mode 1 and
 * the view-by dialog passes mode 0, matching how that listener reads them.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.enums.Schedule;

import unnamed.CharSequenceArrayFactory;

public final class SettingsOpenClickListener implements View.OnClickListener {
    public final int mode;
    public final ScheduleSettingFragment fragment;

    public SettingsOpenClickListener(ScheduleSettingFragment scheduleSettingFragment, int mode) {
        this.mode = mode;
        this.fragment = scheduleSettingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // mode 0 opens the "sorted by" dialog, otherwise the "view by" dialog
            case 0:
                    {
                        ScheduleSettingFragment fragment = this.fragment;
                        // The fragment's label list is copied into an array for the dialog.
                        CharSequence[] labels = (CharSequence[]) fragment.getSortByLabels().stream().toArray(new CharSequenceArrayFactory(1));
                        int currentViewMode;
                        // The index must line up with getSortByLabels and with the option numbers
                        // in SettingsOptionClickListener, 0 employees, 1 group, 2 next position;
                        // both employee modes check item 0 and both group and position modes check
                        // item 1.
                        Schedule.ScheduleViewMode scheduleViewMode = fragment.scheduleViewMode;
                        if (scheduleViewMode != null) {
                            switch (scheduleViewMode) {
                                case GROUP_BASE:
                                case POSITION_BASE:
                                    currentViewMode = 1;
                                    break;
                                case NEXT_POSITION_BASE:
                                    currentViewMode = 2;
                                    break;
                                case EMPLOYEE_SECTIONS:
                                case EMPLOYEE_BASE:
                                    currentViewMode = 0;
                                    break;
                                default:
                                    currentViewMode = -1;
                                    break;
                            }
                        } else {
                            // With no mode set, -1 tells the dialog to check nothing, the same as
                            // for any unlisted mode.
                            currentViewMode = -1;
                        }

                        // Single-choice items do not close the dialog on their own, so
                        // SettingsOptionClickListener dismisses it after a choice.
                        new MaterialAlertDialogBuilder(fragment.getContext(), 0).setTitle(fragment.getString(R.string.SortedBy))
                                .setSingleChoiceItems(labels, currentViewMode, new SettingsOptionClickListener(fragment, 1))
                                .create()
                                .show();
                        break;
                    }
            default:
                    {
                        ScheduleSettingFragment fragment = this.fragment;
                        CharSequence[] possibleValues = (CharSequence[]) fragment.getViewByLabels().stream().toArray(new CharSequenceArrayFactory(2));
                        int defaultValue;
                        // Index 0 is the three-day view and 1 the week view, the same order
                        // SettingsOptionClickListener uses when it maps the choice back.
                        Schedule.DisplayMode displayMode = fragment.displayMode;
                        if (displayMode != null) {
                            switch (displayMode) {
                                case WEEK_VIEW:
                                    defaultValue = 1;
                                    break;
                                case THREE_DAYS_VIEW:
                                    defaultValue = 0;
                                    break;
                                default:
                                    defaultValue = -1;
                                    break;
                            }
                        } else {
                            defaultValue = -1;
                        }

                        new MaterialAlertDialogBuilder(fragment.getContext(), 0).setTitle(fragment.getString(R.string.ViewBy))
                                .setSingleChoiceItems(possibleValues, defaultValue, new SettingsOptionClickListener(fragment, 0))
                                .create()
                                .show();
                        break;
                    }
        }
    }

}
