/*
 * Converts Availability objects to and from RAvailability. The date string becomes a
 * time-in-millis value and back through the two date parsers, and the booking intention passes
 * through one shared BookingIntentionMapper. Null items map to null, and the list methods drop
 * them.
 */
package com.dorvofen.ninetofiveapp.models.network.shift;

import com.dorvofen.ninetofiveapp.core.mapper.parser.DateTimeLongValueToStringParser;
import com.dorvofen.ninetofiveapp.core.mapper.parser.StringToDateTimeLongValueParser;
import com.dorvofen.ninetofiveapp.models.data.RAvailability;
import com.dorvofen.ninetofiveapp.models.ui.schedule.BookingIntentionMapper;

import java.util.ArrayList;
import java.util.List;

public class AvailabilityMapper {
    private final BookingIntentionMapper bookingIntentionMapper = new BookingIntentionMapper();

    public RAvailability transform(Availability availability) {
        if (availability != null) {
            RAvailability rAvailability = new RAvailability();
            // The parser's result is cast to Long, so it must return a Long for this date string
            // or the cast fails.
            rAvailability.setDate((Long) new StringToDateTimeLongValueParser().convertToTimeMillis(availability.getDate()));
            rAvailability.setAlready_working(availability.isAlreadyWorking());
            rAvailability.setLocked(availability.isLocked());
            rAvailability.setBooking_intention(bookingIntentionMapper.transform(availability.getBookingIntention()));
            return rAvailability;
        }

        return null;
    }

    public Availability transform(RAvailability rAvailability) {
        if (rAvailability != null) {
            // The new Availability has no booking snapshot and its modified flag starts false, so
            // an edit cycle needs setTempBookingIntention first.
            Availability availability = new Availability();
            // The result is cast to String, so the reverse parser must return a String.
            availability.setDate((String) new DateTimeLongValueToStringParser().convertFromTimeMillis(rAvailability.getDate()));
            availability.setAlreadyWorking(rAvailability.isAlready_working());
            availability.setLocked(rAvailability.isLocked());
            availability.setBookingIntention(bookingIntentionMapper.transform(rAvailability.getBooking_intention()));
            return availability;
        }

        return null;
    }

    public List<RAvailability> transformAvailabilityList(List<Availability> availabilityList) {

        // The list must not be null; the output keeps input order, minus any null results.
        List<RAvailability> rAvailabilityList = new ArrayList<>(availabilityList.size());
        for (Availability _item : availabilityList) {
            RAvailability _rAvailability = transform(_item);
            if ( _rAvailability != null) {
                rAvailabilityList.add(_rAvailability);
            }
        }

        return rAvailabilityList;
    }

    public List<Availability> transformRAvailabilityList(List<RAvailability> rAvailabilityList) {
        List<Availability> availabilityList = new ArrayList<>(rAvailabilityList.size());
        for (RAvailability _rItem : rAvailabilityList) {
            Availability _item = transform(_rItem);
            if ( _item != null) {
                availabilityList.add(_item);
            }
        }

        return availabilityList;
    }
}
