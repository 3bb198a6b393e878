/*
 * Handles a tap by opening a date picker whose start and end dates cover the template's weeks. It
 * starts from the save-as-template fragment's selected date. The picker's callback is a
 * TemplateDatePickerCallback bound to the managing activity.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.DatePickerFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.SaveAsTemplateFragment;
import com.dorvofen.ui.utils.CalendarUtils;

import java.util.Calendar;
import java.util.Date;

public final class ApplyTemplateClickListener implements View.OnClickListener {

    public final ManageTemplateActivity activity;

    public ApplyTemplateClickListener(ManageTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final SaveAsTemplateFragment fragment = activity.saveAsTemplateFragment;

        // resetTimeOfDay acts on the fragment's own Calendar, so whatever it changes stays on
        // selectedDate; startDate below is that same object, not a copy.
        CalendarUtils.resetTimeOfDay(fragment.selectedDate);
        Calendar startDate = fragment.selectedDate;

        // last day covered by the template's weeks
        Calendar endDate = (Calendar) fragment.selectedDate.clone();
        // The end date is a clone, so adding days leaves the start alone. Example: 2 weeks gives
        // 2*7-1 = 13 days, so a Monday start ends on the Sunday of the second week.
        endDate.add(Calendar.DAY_OF_MONTH, fragment.amountOfWeeks * 7 - 1);
        CalendarUtils.resetTimeOfDay(endDate);

        DatePickerFragment datePickerFragment = DatePickerFragment.newInstance(
                startDate.getTime(),
                endDate.getTime(),
                false,
                true);
        // The callback is set before the fragment is shown, so the picker already has it when a
        // date comes back.
        datePickerFragment.callback = new TemplateDatePickerCallback(activity);
        activity.showFragment(datePickerFragment, true, "ApplyTemplateFragment");
    }
}
