/*
 * Implements DateSelectListener for an AbsenceActivity it keeps, declaring no members itself.
 */
package planday.features.absence

import com.android.planday.calendarpicker.view.actions.DateSelectListener

class CalendarDateSelectListener(private val activity: AbsenceActivity) :
    DateSelectListener
