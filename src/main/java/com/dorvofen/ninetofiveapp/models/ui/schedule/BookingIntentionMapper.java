/*
 * Converts booking intentions both ways between the UI model BookingIntention and the data model
 * RBookingIntention, copying each field one for one. Only the date changes form. Going to the data
 * model, StringToDateTimeLongValueParser turns it into a Long. Coming back,
 * DateTimeLongValueToStringParser turns it into a String. The two parsers must agree on the string
 * format for a date to survive a round trip. Both directions return null for a null input.
 */
package com.dorvofen.ninetofiveapp.models.ui.schedule;

import com.dorvofen.ninetofiveapp.core.mapper.parser.DateTimeLongValueToStringParser;
import com.dorvofen.ninetofiveapp.core.mapper.parser.StringToDateTimeLongValueParser;
import com.dorvofen.ninetofiveapp.models.data.RBookingIntention;

public class BookingIntentionMapper {
    public RBookingIntention transform(BookingIntention uiModelBookingIntention) {
        RBookingIntention dataModelBookingIntention = null;
        if (uiModelBookingIntention != null) {
            dataModelBookingIntention = new RBookingIntention();
            dataModelBookingIntention.setId(uiModelBookingIntention.getId());
            dataModelBookingIntention.setEmployee_id(uiModelBookingIntention.getEmployeeId());
            // A new parser is built on each call. The cast needs convertToTimeMillis to return a
            // Long or null; any other type throws ClassCastException here.
            dataModelBookingIntention.setDate((Long) new StringToDateTimeLongValueParser()
                    .convertToTimeMillis(uiModelBookingIntention.getDate()));
            dataModelBookingIntention.setDescription(uiModelBookingIntention.getDescription());
            dataModelBookingIntention.setBooking_intention_status(uiModelBookingIntention.getStatus());
            dataModelBookingIntention.setStart_time(uiModelBookingIntention.getStartTime());
            dataModelBookingIntention.setEnd_time(uiModelBookingIntention.getEndTime());
        }

        return dataModelBookingIntention;
    }

    public BookingIntention transform(RBookingIntention dataModelBookingIntention) {
        BookingIntention uiModelBookingIntention = null;
        if (dataModelBookingIntention != null) {
            uiModelBookingIntention = new BookingIntention();
            uiModelBookingIntention.setId(dataModelBookingIntention.getId());
            uiModelBookingIntention.setEmployeeId(dataModelBookingIntention.getEmployee_id());
            // The reverse of the date step above: the Long from the data model becomes a String.
            // The cast needs convertFromTimeMillis to return a String or null.
            uiModelBookingIntention.setDate((String) new DateTimeLongValueToStringParser()
                    .convertFromTimeMillis(dataModelBookingIntention.getDate()));
            uiModelBookingIntention.setDescription(dataModelBookingIntention.getDescription());
            uiModelBookingIntention.setStatus(dataModelBookingIntention.getBooking_intention_status());
            uiModelBookingIntention.setStartTime(dataModelBookingIntention.getStart_time());
            uiModelBookingIntention.setEndTime(dataModelBookingIntention.getEnd_time());
        }

        return uiModelBookingIntention;
    }
}
