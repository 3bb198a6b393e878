/*
 * Receives a date picked in ManageTemplateActivity and writes it into one of that activity's two
 * template fragments. The mode given at construction picks the fragment. Each branch stores the
 * Calendar as the fragment's selectedDate and shows it in that fragment's date text.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.ApplyTemplateFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.SaveAsTemplateFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TemplateDateSelectedListener(
        @JvmField val activity: ManageTemplateActivity, @JvmField val mode: Int
) : ManageTemplateActivity.DateSelectedListener {

    // Mode 0 updates the apply-template date, any other mode the save-as-template date
    override fun onDateSelected(calendar: Calendar) {
        when (mode) {
            0 -> {
                val fragment: ApplyTemplateFragment = activity.applyTemplateFragment
                fragment.run {
                    selectedDate = calendar
                    // Formats with a new pattern in the device's default locale, showing the
                    // weekday, month, day and year.
                    dateText.text = SimpleDateFormat("EEE. MMM dd, yyyy", Locale.getDefault()).format(calendar.time)
                }
            }
            else -> {
                val fragment: SaveAsTemplateFragment = activity.saveAsTemplateFragment
                fragment.run {
                    selectedDate = calendar
                    // Uses the fragment's own dateFormat, so the shown text follows whatever
                    // pattern that fragment defines.
                    startDateText.text = dateFormat.format(calendar.time)
                }
            }
        }
    }
}
