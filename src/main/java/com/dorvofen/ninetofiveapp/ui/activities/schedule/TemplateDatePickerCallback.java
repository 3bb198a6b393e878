/*
 * Receives the date picker's result for the template screens: it navigates back, then passes the
 * picked date to the activity's current dateSelectedListener.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.DatePickerFragment;

import java.util.Calendar;

class TemplateDatePickerCallback implements DatePickerFragment.ActionCalendarCallBack {
    public final ManageTemplateActivity activity;

    public TemplateDatePickerCallback(ManageTemplateActivity manageTemplateActivity) {
        this.activity = manageTemplateActivity;
    }

    @Override
    public final void onDateSelected(Calendar calendar) {
        // Back navigation runs first, so the picker is popped (or the activity finishes) before
        // the listener sees the date. A null listener drops the date.
        this.activity.navigateBack();
        if (this.activity.dateSelectedListener != null) {
            this.activity.dateSelectedListener.onDateSelected(calendar);
        }
    }

    @Override
    public final void onCalendarReset() {
    }
}
