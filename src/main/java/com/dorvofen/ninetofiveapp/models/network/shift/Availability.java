/*
 * Represents one day's availability, identified by its yyyy-MM-dd date string and carrying a
 * booking intention plus already-working and locked flags from JSON. It supports an edit-and-undo
 * cycle: setTempBookingIntention snapshots the intention before edits, and resetBookingIntention
 * puts the snapshot back. Equality and hashing use only the date string.
 */
package com.dorvofen.ninetofiveapp.models.network.shift;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.models.ui.schedule.BookingIntention;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Availability implements Serializable {
    public static final String AVAILABLE = "Available";
    public static final String UNAVAILABLE = "Unavailable";
    private static final String YYYY_MM_DD = "yyyy-MM-dd";

    @SerializedName("already_working")
    private boolean alreadyWorking;

    @SerializedName("locked")
    private boolean locked;

    @SerializedName("booking_intention")
    private BookingIntention bookingIntention;

    private String date;

    private BookingIntention tempBookingIntention;
    private boolean isBookingIntentionModified = false;

    public Availability() {

    }

    /**
     * The snapshot here is the same instance as bookingIntention. The modified flag stays false,
     * though, so the first setTempBookingIntention call replaces it with a real copy.
     */
    public Availability(String des, boolean available, String date) {
        bookingIntention = new BookingIntention();
        bookingIntention.setDescription(des);
        bookingIntention.setStatus(available ? AVAILABLE : UNAVAILABLE);
        this.date = date;
        tempBookingIntention = bookingIntention;
        isBookingIntentionModified = false;
    }

    @Override
    public boolean equals(Object obj) {
        // Two availabilities for the same date are equal even when their flags or intentions
        // differ, and two null dates are equal; hashCode follows the same rule.
        if(obj instanceof  Availability) {
           return getDate() == null ? ((Availability) obj).getDate() == null
                   : getDate().equals(((Availability) obj).getDate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getDate() == null ? 0 : getDate().hashCode();
    }

    public BookingIntention getBookingIntention() {
        return bookingIntention;
    }

    /**
     * Parses the date in the device's default locale; if the text does not match yyyy-MM-dd, the
     * current moment is used instead of failing.
     */
    public Calendar getCalendarDate() {
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat(YYYY_MM_DD, Locale.getDefault());
        Date date;
        try {
            date = dateFormat.parse(this.date);
        } catch (ParseException e) {
            date = new Date();
        }
        calendar.setTime(date);
        return calendar;
    }

    public String getDate() {
        return date;
    }

    public boolean isAlreadyWorking() {
        return alreadyWorking;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Does nothing unless a snapshot was taken since the last reset; after it runs,
     * bookingIntention is the snapshot object itself.
     */
    public void resetBookingIntention() {
        if (isBookingIntentionModified) {
            bookingIntention = tempBookingIntention;
            isBookingIntentionModified = false;
        }
    }

    public void setAlreadyWorking(boolean alreadyWorking) {
        this.alreadyWorking = alreadyWorking;
    }

    public void setBookingIntention(BookingIntention bookingIntention) {
        this.bookingIntention = bookingIntention;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * The JSON round trip through Gson makes an independent copy of the fields Gson serializes, so
     * later edits to bookingIntention leave the snapshot untouched. Repeated calls before a reset
     * keep the first snapshot.
     */
    public void setTempBookingIntention() {
        if (!isBookingIntentionModified) {
            Gson gson = new Gson();
            String s = gson.toJson(bookingIntention);
            BookingIntention b = gson.fromJson(s, BookingIntention.class);
            tempBookingIntention = b;
            isBookingIntentionModified = true;
        }
    }
}
