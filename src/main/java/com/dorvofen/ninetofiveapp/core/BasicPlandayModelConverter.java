package com.dorvofen.ninetofiveapp.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts between epoch milliseconds and the date texts the legacy API takes and returns:
 * days as "yyyy-MM-dd" and timestamps as "yyyy-MM-dd'T'HH:mm:ss", both in the device time zone.
 */
public final class BasicPlandayModelConverter {

    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    private BasicPlandayModelConverter() {
    }

    /** The day of millis, e.g. "2024-05-31". */
    public static String millisToDateString(long millis) {
        return new SimpleDateFormat(DAY_PATTERN, Locale.US).format(new Date(millis));
    }

    /**
     * The start of the given day (or the given moment, for a timestamp text) in milliseconds;
     * null for null or text in neither form.
     */
    public static Long dateStringToMillis(String date) {
        if (date == null) return null;
        String[] patterns = date.length() > DAY_PATTERN.length()
                ? new String[]{TIMESTAMP_PATTERN, DAY_PATTERN}
                : new String[]{DAY_PATTERN};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                Date parsed = format.parse(date);
                if (parsed != null) return parsed.getTime();
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /** Same as dateStringToMillis. */
    public static Long getLongDateFromString(String date) {
        return dateStringToMillis(date);
    }

    /** Same as dateStringToMillis. */
    public static Long parseDate(String date) {
        return dateStringToMillis(date);
    }

    /** millis as a timestamp text for query parameters, e.g. "2024-05-31T13:45:00". */
    public static String convertTimestamp(long millis) {
        return new SimpleDateFormat(TIMESTAMP_PATTERN, Locale.US).format(new Date(millis));
    }
}
