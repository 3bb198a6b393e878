package com.dorvofen.ui.utils

import android.text.TextUtils
import planday.util.logger.TLog
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Every formatter is created per call because SimpleDateFormat is not thread-safe, so one shared
 * instance would need synchronization.
 */
object CalendarUtils {

    /**
     * Parses a time such as "9:30 PM" or "21:30" into minutes of the day.
     */
    @JvmStatic
    fun parseTimeToMinutes(time: String?): Long? {
        try {
            if (time == null) return null
            var time = time
            // Markers must match case and spelling exactly. A lowercase "am" is not recognised,
            // the minutes then fail to parse, and the result is null.
            val isAM = (time.contains("AM")
                    || time.contains("A.M.")
                    || time.contains("VORM."))
            val isPM = (time.contains("PM")
                    || time.contains("P.M.")
                    || time.contains("NACHM."))

            if (isAM || isPM) {
                // Keeps the text before the first space, so the marker must follow a space.
                // "9:30PM" has no space, substring throws, and the result is null.
                time = time.substring(0, time.indexOf(" "))
            }

            val timeParts = time.split(":").toTypedArray()
            var hours: Int

            if (isPM) {
                // 12 PM stays 12 and 12 AM becomes 0. For example, "9:30 PM" gives 21*60+30 =
                // 1290.
                hours = if (timeParts[0].toInt() == 12) timeParts[0].toInt() else timeParts[0].toInt() + 12
            } else if (isAM) {
                hours = if (timeParts[0].toInt() == 12) 0 else timeParts[0].toInt()
            } else {
                // There is no range check, so "25:99" gives 25*60+99 = 1599.
                hours = timeParts[0].toInt()
            }

            val minutes = timeParts[1].toInt()
            return ((hours * 60) + minutes).toLong()
        } catch (e: Exception) {
            // Any malformed input, such as missing minutes or non-digits, is logged and returned
            // as null instead of thrown.
            TLog.logException(e)
            return null
        }
    }

    @JvmStatic
    fun formatTime(use12Hour: Boolean, date: Date, UTC: Boolean): String {
        val withTime = if (use12Hour) "hh:mm aa" else "HH:mm"
        val cF = SimpleDateFormat(withTime, Locale.getDefault())
        if (UTC) {
            // Without the UTC flag, the device's default time zone is used.
            cF.timeZone = TimeZone.getTimeZone("UTC")
        }
        return cF.format(date)
    }

    @JvmStatic
    fun formatDateRange(startDate: Date?, endDate: Date?, use12Hour: Boolean, showDate: Boolean): String {
        // If both ends are missing the result is "? - ?". If one is missing, only that side shows
        // "?".
        if (null == startDate && null == endDate) {
            return "? - ?"
        }
        var withTime = if (use12Hour) "h.mmaa" else "H.mm"
        if (showDate) {
            withTime = "MMM d $withTime"
        } else {
            // Without showDate, a range crossing two calendar days shows only "MMM d" for both
            // ends and drops the times. A same-day range shows only times.
            if (null != startDate && null != endDate) {
                val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                if (sdf.format(startDate) != sdf.format(endDate)) {
                    withTime = "MMM d"
                }
            }
        }
        val dfs = DateFormatSymbols(Locale.getDefault())
        // Replaces the locale's am/pm strings, so 12-hour output reads like "9.30pm" in every
        // locale. Month names still follow the default locale.
        dfs.amPmStrings = arrayOf("am", "pm")

        val dateFormat = SimpleDateFormat(withTime, dfs)

        var startString = "?"
        // A zero epoch time counts as a placeholder and prints "?".
        if (startDate != null && startDate.time != 0L) startString = dateFormat.format(startDate)

        var endString = "?"
        if (endDate != null && endDate.time != 0L) endString = dateFormat.format(endDate)
        return String.format("%s - %s", startString, endString)
    }

    @JvmStatic
    fun formatDateYmd(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
    }

    @JvmStatic
    fun formatDate(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
    }

    /**
     * Formats the given date with the pattern, using the current date when none is given.
     */
    @JvmStatic
    fun formatDateWithPattern(pattern: String?, date: Date?): String {
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        return dateFormat.format(date ?: Date())
    }

    @JvmStatic
    fun formatTime24h(date: Date): String {
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
    }

    @JvmStatic
    fun formatTime12h(date: Date): String {
        return SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(date)
    }

    /**
     * Formats a given date if it is a valid date (not a place holder)
     *
     * If the date is missing or has a zero time value, will return "??.??"
     *
     * @param pattern the pattern with SimpleDataFormat to use for formatting the date
     * @param date    the date value to be formatted into a date string
     *
     * @return the formatted date string
     */
    @JvmStatic
    fun formatDateOrPlaceholder(pattern: String?, date: Date?): String {
        if (date == null || date.time == 0L) {
            return "??.??"
        }
        return formatDateWithPattern(pattern, date)
    }

    /**
     * Parses a date in String value recognizing the format it arrives
     *
     * The method define the correct format and return a [Date] for the
     * value given
     *
     * @param strLocalTime the date string of the date
     *
     * @return the [Date] object with the date string parsed
     */
    @JvmStatic
    fun parseLocalTime(strLocalTime: String): Date {
        // On ParseException the calendar keeps its current value, so unparseable input returns the
        // current time.
        val format = createDateFormat(strLocalTime)
        val calendar = Calendar.getInstance()

        try {
            calendar.time = format.parse(strLocalTime)!!
        } catch (e: ParseException) {
            TLog.logException(e)
        }
        return calendar.time
    }

    /**
     * Creates a SimpleDataFormat for the date with the same pattern format
     *
     * Valid formats are:
     *
     * yyyy,MM,dd,HH,mm,ss if date in format yyyy,MM,dd,HH,mm,ss
     * yyyy-MM-dd-HH-mm-ss if date in format yyyy-MM-dd-HH-mm-ss or yyyy-MM-dd
     * yyyy-MM-dd-HH-mm-ss as default
     *
     * @param date the date string of the date
     *
     * @return the [SimpleDateFormat] that will be used to parse the date
     */
    @JvmStatic
    fun createDateFormat(date: String): SimpleDateFormat {
        val dateFormat: SimpleDateFormat
        if (date.contains(",")) {
            dateFormat = SimpleDateFormat("yyyy,MM,dd,HH,mm,ss", Locale.getDefault())
        } else if (date.contains("-")) {
            dateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())
        } else {
            // This builds the same pattern as the dash branch, so any string without a comma gets
            // the dash format.
            dateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())
        }
        return dateFormat
    }

    @JvmStatic
    fun isSameDate(date1: Date?, date2: Date?): Boolean {
        // Null dates throw IllegalArgumentException instead of comparing as unequal.
        if (date1 == null || date2 == null) throw IllegalArgumentException("The dates must not be null")

        // Both dates are read in the default time zone, so whether two instants share a day
        // depends on that zone.
        val calendar1 = Calendar.getInstance()
        calendar1.time = date1

        val calendar2 = Calendar.getInstance()
        calendar2.time = date2

        return isSameDay(calendar1, calendar2)
    }

    @JvmStatic
    fun isSameDay(date1: Calendar?, date2: Calendar?): Boolean {
        if (date1 == null || date2 == null) throw IllegalArgumentException("The dates must not be null")

        // ERA and YEAR are compared too, because DAY_OF_YEAR alone repeats every year.
        return date1[Calendar.ERA] == date2[Calendar.ERA]
                && date1[Calendar.YEAR] == date2[Calendar.YEAR]
                && date1[Calendar.DAY_OF_YEAR] == date2[Calendar.DAY_OF_YEAR]
    }

    /**
     * Parses a date in String value recognizing the format it arrives
     *
     *
     * The method define the correct format and return a [Date] for the
     * value given
     *
     * @param tag the date string of the date
     *
     * @return the [Date] object with the date string parsed
     */
    @JvmStatic
    fun parseDateFromTag(tag: String?): Date {
        // A null or empty tag returns the current time. A tag without a "(" before a ")" returns
        // epoch zero.
        if (tag == null || tag.isEmpty()) return Date()

        val dateFormatIndexInitial = tag.indexOf("(")
        val dateFormatIndexFinal = tag.indexOf(")")
        // If "(" is absent its index is -1, so the text from the start of the tag up to ")" is
        // used.
        if (dateFormatIndexInitial < dateFormatIndexFinal) {
            val tempDate = tag.substring(dateFormatIndexInitial + 1, dateFormatIndexFinal)
            // Text without ',' or '-' is read as epoch millis. Non-numeric text throws
            // NumberFormatException out of this method.
            if (tempDate.contains(",") || tempDate.contains("-")) {
                // Date should be parsed with format
                val dateFormat = createDateFormat(tempDate)
                val calendar = Calendar.getInstance()

                try {
                    calendar.time = dateFormat.parse(tempDate)!!
                } catch (e: ParseException) {
                    TLog.logException(e)
                }

                // The month is advanced by one before returning, including when parsing failed.
                calendar.add(Calendar.MONTH, 1)
                return calendar.time
            } else {
                // A value without separators is a date in millis
                val dateLong = java.lang.Long.parseLong(tempDate)
                return Date(dateLong)
            }
        } else {
            return Date(0)
        }
    }

    /**
     * Resets the time of a calendar object
     *
     * The time of this calendar is reset so it comes without time and then it can be
     * compared
     *
     * @param cal the calendar with a date to set the time
     */
    @JvmStatic
    fun resetTimeOfDay(cal: Calendar) {
        // Midnight is in the calendar's own time zone. The calendar is changed in place.
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
    }

    /** Set all the time fields of a date as 0  */
    @JvmStatic
    fun resetTimeFields(calendar: Calendar) {
        // Same effect as resetTimeOfDay. The passed calendar is mutated in place.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }

    @JvmStatic
    fun parseIsoDateTimeMillis(s: String?): Long {
        // Locale.US keeps parsing independent of the device locale. The time zone is still the
        // default.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US)

        try {
            if (s != null) {
                return dateFormat.parse(s)!!.time
            }
        } catch (e: ParseException) {
            TLog.logException(e)
        }

        // Null and unparseable input both return 0, which cannot be told apart from the epoch.
        return 0
    }

    @JvmStatic
    fun parseDateTimeMillis(value: String): Long {
        // The millisecond segment is required. Input without "-SSS" fails and returns 0.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)

        try {
            return dateFormat.parse(value)!!.time
        } catch (e: ParseException) {
            TLog.logException(e)
        }

        return 0
    }

    /**
     * Parses a day in the format yyyy-MM-dd into milliseconds, or 0 when it cannot be parsed.
     */
    @JvmStatic
    fun parseDayToMillis(day: String?): Long {
        // Catches every Exception, so any failure returns 0.
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            if (day != null) {
                return dateFormat.parse(day)!!.time
            }
            return 0
        } catch (e: Exception) {
            TLog.logException(e)
            return 0
        }
    }

    @JvmStatic
    fun to24HourTime(time: String): String? {
        // Matching is case-insensitive here. Input without am/pm is returned unchanged and is not
        // validated.
        if (time.lowercase(Locale.ROOT).contains("am") || time.lowercase(Locale.ROOT).contains("pm")) {
            // this is in 12 hour time. needs to be converted to 24
            try {
                val sdf = SimpleDateFormat("hh:mm aa", Locale.getDefault())
                val dateObj = sdf.parse(time)

                // Only the time of day matters. The parsed date falls on 1 Jan 1970.
                return formatTime24h(dateObj!!)
            } catch (e: ParseException) {
                TLog.logException(e)
            }

            // failed to parse 12 hr clock. return null
            return null
        }
        return time
    }

    @JvmStatic
    fun parseTimeString(time: String): Date? {
        // Empty input returns null, but unparseable input returns Date(0), so callers must check
        // for both.
        if (TextUtils.isEmpty(time)) {
            return null
        }

        val sdf =
            if (time.lowercase(Locale.ROOT).contains("am") || time.lowercase(Locale.ROOT).contains("pm"))
                SimpleDateFormat("hh:mm aa", Locale.getDefault())
            else
                SimpleDateFormat("HH:mm", Locale.getDefault())

        try {
            // The date part is 1 Jan 1970 in the default zone, so only hours and minutes are
            // meaningful.
            return sdf.parse(time)!!
        } catch (e1: ParseException) {
            TLog.logException(e1)
        }

        return Date(0)
    }

    /**
     * Returns a human-friendly name of the day of week for a given date.
     */
    @JvmStatic
    fun formatDayOfWeek(date: Date, locale: Locale): String {
        return SimpleDateFormat("EEE", locale).format(date)
    }

    /**
     * Parses a day string in the format year-month-day (yyyy-MM-dd) into a date,
     * or the zero date when it cannot be parsed
     */
    @JvmStatic
    fun parseDay(day: String, ignoreDaylightSavings: Boolean): Date {
        var format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        // Parsing as UTC gives midnight UTC, so a day's millis do not shift with the local offset
        // or daylight savings.
        if (ignoreDaylightSavings) {
            format.timeZone = TimeZone.getTimeZone("UTC")
        }

        try {
            return format.parse(day)!!
        } catch (e: ParseException) {
            return Date(0)
        }
    }

    /**
     * Returns the date object for the given minute of day.
     */
    @JvmStatic
    fun dateAtMinutes(minutes: Int, day: String): Date {
        val cal = Calendar.getInstance()
        // The day is parsed as UTC midnight, and the zone is set to UTC before the fields. For
        // example, 570 gives 09:30 UTC on that day. An unparseable day falls back to 1 Jan 1970.
        cal.time = parseDay(day, true)
        cal.timeZone = TimeZone.getTimeZone("UTC")

        // Calendar is lenient, so values of 1440 or more roll over. For example, 1500 gives 01:00
        // on the next day.
        val hour = minutes / 60
        val minute = minutes % 60
        cal[Calendar.HOUR_OF_DAY] = hour
        cal[Calendar.MINUTE] = minute

        return cal.time
    }

    @JvmStatic
    fun withMinuteOfDay(openingDate: Date, minuteOfDay: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = openingDate

        // Fields are set in the default time zone. Seconds and milliseconds from openingDate are
        // kept.
        cal[Calendar.HOUR_OF_DAY] = minuteOfDay / 60
        cal[Calendar.MINUTE] = minuteOfDay % 60

        return cal.time
    }

    /**
     * Parses the dateString in format ISO 8601 "yyyy-MM-dd'T'HH:mm"
     */
    @JvmStatic
    fun parseDateTime(dateString: String?): Date {
        var format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US)

        try {
            if (dateString != null) {
                return format.parse(dateString)!!
            }
        } catch (e: ParseException) {
            // Null and unparseable input both return Date(0).
            return Date(0)
        }
        return Date(0)
    }

    /**
     * Returns every day between the two dates, inclusive, as a list of date objects.
     */
    @JvmStatic
    fun listDaysInRange(startDate: Date?, endDate: Date?): ArrayList<Date> {
        val dates = ArrayList<Date>()
        if (startDate != null && endDate != null) {
            val start = Calendar.getInstance()
            start.time = startDate
            val end = Calendar.getInstance()
            end.time = endDate
            // Every entry keeps startDate's time of day. If endDate's time is earlier, its day is
            // excluded: Mon 10:00 to Wed 09:00 gives Mon and Tue. The list is empty when either
            // date is null or start is after end.
            while (!start.after(end)) {
                // Calendar.getTime returns a new Date, so entries do not share the mutable
                // calendar.
                dates.add(start.time)
                start.add(Calendar.DAY_OF_MONTH, 1)
            }
        }
        return dates
    }

    /**
     * Returns a readable value for the given minutes in the format "XXh XXm"
     */
    @JvmStatic
    fun formatMinutesAsHm(minutes: Int): String {
        // Get the hours
        val hours = minutes / 60
        // Padded to at least two digits with no cap. For example, 125 gives "02h 05m" and 1500
        // gives "25h 00m".
        var hrAsString = if (hours >= 10) "$hours" else "0$hours"
        hrAsString += "h"

        // Generate the minutes
        val minutesAsString = "" + minutes % 60
        var minAsString = if (minutesAsString.toInt() >= 10) "$minutesAsString" else "0$minutesAsString"
        minAsString += "m"

        return "$hrAsString $minAsString"
    }

    /**
     * Parses "hours:minutes" into total minutes.
     */
    @JvmStatic
    fun parseHhMmToMinutes(time: String): Int {
        return try {
            val durationParts = time.split(":").toTypedArray()
            val hourPart = Integer.parseInt(durationParts[0])
            val minutePart = Integer.parseInt(durationParts[1])
            hourPart * 60 + minutePart
        } catch (ex: Exception) {
            TLog.logException(ex)
            0
        }
    }

    /**
     * Parses "days:hours:minutes" into total minutes.
     */
    @JvmStatic
    fun parseDurationToMinutes(time: String): Int {
        try {
            if (time.contains(":")) {
                val durationParts = time.split(":").toTypedArray()
                if (durationParts.isNotEmpty()) {
                    val dayPart = Integer.parseInt(durationParts[0])
                    val hourPart = Integer.parseInt(durationParts[1])
                    val minutePart = Integer.parseInt(durationParts[2])
                    return dayPart * 24 * 60 + hourPart * 60 + minutePart
                }
            }
        } catch (ex: Exception) {
            TLog.logException(ex)
        }

        return 0
    }

    /**
     * Formats two dates (start time and end time) with the hyphen separator and
     * turns the entire string lower case. If using the 12 hour clock (AM/PM marker)
     * the marker is kept lowercase.
     */
    @JvmStatic
    fun formatTimeRangeLower(use12Hour: Boolean, startDate: Date?, endDate: Date?): String {
        val withTime = if (use12Hour) "h.mmaa" else "H.mm"
        return String.format("%s - %s", formatDateOrPlaceholder(withTime, startDate), formatDateOrPlaceholder(withTime, endDate)).lowercase(Locale.ROOT)
    }

    /**
     * Returns a readable value for the given minutes in the format "XX hr XX min"
     */
    @JvmStatic
    fun formatMinutesAsHrMin(minutes: Int): String {
        // Get the hours
        val hours = minutes / 60
        // For example, 125 gives "02 hr 05 min".
        var hrAsString = if (hours >= 10) "$hours" else "0$hours"
        hrAsString += " hr"

        // Generate the minutes
        val minutesAsString = "" + minutes % 60
        var minAsString = if (minutesAsString.toInt() >= 10) "$minutesAsString" else "0$minutesAsString"
        minAsString += " min"

        return "$hrAsString $minAsString"
    }

    /**
     * Returns a readable time (12 hour clock) for the given minutes. With the marker (AM/PM).
     */
    @JvmStatic
    fun formatMinutesAs12Hour(minutes: Long?): String {
        // Exactly zero minutes maps to "12:00 AM".
        if (minutes != null && minutes == 0L) return "12:00 AM"

        //Get hours
        val hours = if (minutes == null) 0 else (minutes / 60).toInt()
        //Hours on the 12hr clock
        var hoursIn12: Int = -1

        // Hour 12 stays 12 and is marked PM by the check below. For example, 750 gives "12:30 PM"
        // and 1290 gives "09:30 PM".
        if (hours <= 12) {
            hoursIn12 = if (hours == 0 && minutes != null) 12 else hours
        } else if (hours > 12) {
            hoursIn12 = hours - 12
        }

        // Generate the hours
        val hrAsString: String
        if (hoursIn12 >= 10) {
            hrAsString = "" + hoursIn12
        } else {
            hrAsString = "0$hoursIn12"
        }
        // Null minutes give "00:00" with no marker.
        val minutesAsString: String = "" + ((if (minutes == null) "00" else (minutes % 60)))
        val minAsString = if (minutes == null || minutesAsString.toInt() >= 10) "$minutesAsString" else "0$minutesAsString"

        val meridiem: String = if (minutes == null) "" else if ((minutes / 60) >= 12) " PM" else " AM"

        return hrAsString + ":" + minAsString + meridiem
    }

    /**
     * Returns a readable value for the given minutes in the format "00:00"
     */
    @JvmStatic
    fun formatMinutesAsClock(minutes: Long?): String {

        // Get the hours
        val hrAsString: String = "" + ((if (minutes == null) "00" else (minutes / 60).toInt()))
        // Hours are not capped, so 1500 gives "25:00". Null gives "00:00".
        val hrStr = if (minutes == null || hrAsString.toInt() >= 10) "$hrAsString" else "0$hrAsString"

        // Generate the minutes
        val minutesAsString: String = "" + ((if (minutes == null) "00" else (minutes % 60).toInt()))
        val minAsString = if (minutes == null || minutesAsString.toInt() >= 10) "$minutesAsString" else "0$minutesAsString"

        return hrStr + ":" + minAsString
    }
}
