package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * State of a {@link CompactCalendarView}: the month shown (monthCalendar, on its first day), the
 * current date, the first day of the week and the listener told about taps and month changes.
 */
public class CompactCalendarController {

    public final Calendar monthCalendar = Calendar.getInstance();
    public final Calendar currentCalendar = Calendar.getInstance();
    public CompactCalendarView.CompactCalendarViewListener listener;
    public int firstDayOfWeek = Calendar.MONDAY;

    public CompactCalendarController() {
        setCurrentDate(new Date());
    }

    /**
     * Makes the date current and shows its month.
     */
    public void setCurrentDate(Date date) {
        currentCalendar.setTime(date);
        offsetCalendar(monthCalendar, date, 0, 0);
    }

    /**
     * Midnight of the first day of the month shown.
     */
    public Date getFirstDayOfCurrentMonth() {
        Calendar first = (Calendar) monthCalendar.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        clearTime(first);
        return first.getTime();
    }

    /**
     * Sets the calendar to midnight of the first day of date's month, moved by monthOffset months
     * and then dayOffset days; e.g. (calendar, today, 0, -1) gives the first day of last month.
     */
    public static void offsetCalendar(Calendar calendar, Date date, int dayOffset, int monthOffset) {
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, monthOffset);
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        clearTime(calendar);
    }

    static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
