/*
 * Realm record of an employee's booking intention for a date, keyed by id. It holds a status
 * string, start and end times kept as strings, and a free-text description. The constants give the
 * field names used for queries; description has no constant.
 */
package com.dorvofen.ninetofiveapp.models.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class RBookingIntention extends RealmObject {

    public static final String BOOKING_INTENTION_STATUS = "booking_intention_status";

    public static final String DATE = "date";
    public static final String ID = "id";
    public static final String EMPLOYEE_ID = "employee_id";
    public static final String END_TIME = "end_time";
    public static final String START_TIME = "start_time";

    /**
     * A boxed Long, so it reads null until assigned, unlike a primitive key; as the primary key it
     * must be unique across stored intentions.
     */
    @PrimaryKey
    private Long id;

    private Long date;

    private Long employee_id;

    /**
     * Stored as raw text rather than an enum, so it holds whatever string was assigned; no
     * conversion or check happens in this class.
     */
    private String booking_intention_status;

    /**
     * Start and end times are kept as unparsed strings; nothing here checks their format or that
     * the start comes before the end.
     */
    private String start_time;

    private String end_time;

    private String description;

    public RBookingIntention() {
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Long getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(Long employee_id) {
        this.employee_id = employee_id;
    }

    public String getBooking_intention_status() {
        return booking_intention_status;
    }

    public void setBooking_intention_status(String booking_intention_status) {
        this.booking_intention_status = booking_intention_status;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
