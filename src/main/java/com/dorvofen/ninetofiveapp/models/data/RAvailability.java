/*
 * Realm record of one day's availability, keyed by a Long date, with already-working and locked
 * flags and an optional linked booking intention. The string constants name the fields for queries
 * and must stay equal to the field names.
 */
package com.dorvofen.ninetofiveapp.models.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class RAvailability extends RealmObject {

    public static final String BOOKING_INTENTION = "booking_intention";
    public static final String ALREADY_WORKING = "already_working";
    public static final String DATE = "date";
    public static final String LOCKED = "locked";

    /**
     * A boxed Long, so it reads null until set; as the primary key, each date can have at most one
     * stored record.
     */
    @PrimaryKey
    private Long date;

    private boolean already_working;

    private boolean locked;

    /**
     * A link to a separate RBookingIntention object rather than a copy of its fields; it stays
     * null until one is set.
     */
    private RBookingIntention booking_intention;

    public RAvailability() {
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public boolean isAlready_working() {
        return already_working;
    }

    public void setAlready_working(boolean already_working) {
        this.already_working = already_working;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public RBookingIntention getBooking_intention() {
        return booking_intention;
    }

    public void setBooking_intention(RBookingIntention booking_intention) {
        this.booking_intention = booking_intention;
    }
}
