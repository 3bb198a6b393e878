package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.utils;

import android.content.Context;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the month calendar, written from the calls of the calendar views, the
 * availability screen and the your-hours pages.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Sets hour, minute, second and millisecond of the calendar to zero, so that only its day is
     * left for comparisons.
     */
    public static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Same as {@link #clearTime(Calendar)}, returning the calendar it changed.
     */
    public static Calendar resetTime(Calendar calendar) {
        clearTime(calendar);
        return calendar;
    }

    /**
     * True when both dates fall on the same day in the default time zone; false if either is null.
     */
    public static boolean isSameDay(Date first, Date second) {
        if (first == null || second == null) {
            return false;
        }
        Calendar firstCalendar = Calendar.getInstance();
        firstCalendar.setTime(first);
        Calendar secondCalendar = Calendar.getInstance();
        secondCalendar.setTime(second);
        return firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR)
                && firstCalendar.get(Calendar.DAY_OF_YEAR) == secondCalendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A date is active when it is today or a later day; earlier days are shown as inactive.
     */
    public static boolean isActiveDate(Date date) {
        if (date == null) {
            return false;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        clearTime(day);
        Calendar today = resetTime(Calendar.getInstance());
        return !day.before(today);
    }

    /**
     * Turns a "days:hours:minutes" duration into a number of hours (e.g. "0:7:30" gives "7.5"),
     * written with the digits of the context's locale. An unreadable duration counts as zero.
     */
    public static String convertToHour(Context context, String duration) {
        int minutes = 0;
        if (duration != null && duration.contains(":")) {
            try {
                String[] parts = duration.split(":");
                minutes = Integer.parseInt(parts[0].trim()) * 24 * 60
                        + Integer.parseInt(parts[1].trim()) * 60
                        + Integer.parseInt(parts[2].trim());
            } catch (RuntimeException e) {
                minutes = 0;
            }
        }
        Locale locale = context != null
                ? context.getResources().getConfiguration().getLocales().get(0)
                : Locale.getDefault();
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        format.setMaximumFractionDigits(2);
        return format.format(minutes / 60.0);
    }
}
