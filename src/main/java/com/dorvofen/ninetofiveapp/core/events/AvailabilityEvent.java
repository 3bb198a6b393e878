/*
 * Carries the result of an availability list request: the availability entries together with the
 * booking-intention mode and allowed descriptions from the same response. EventManager fills all
 * three in one step and posts the event, and it also reuses this class, with nothing set, for the
 * security-setting notice.
 */
package com.dorvofen.ninetofiveapp.core.events;

import com.dorvofen.ninetofiveapp.models.network.shift.Availability;

import java.util.List;

public class AvailabilityEvent extends PlandayEvent {
    private List<Availability> availabilities;
    private String bookingIntentionMode;
    private List<String> allowedDescriptions;

    public List<String> getAllowedDescriptions() {
        return allowedDescriptions;
    }

    public List<Availability> getAvailabilities() {
        return availabilities;
    }

    public String getBookingIntentionMode() {
        return bookingIntentionMode;
    }

    public void setBookingIntentionMode(String bookingIntentionMode) {
        this.bookingIntentionMode = bookingIntentionMode;
    }

    public void setAllowedDescriptions(List<String> allowedDescriptions) {
        this.allowedDescriptions = allowedDescriptions;
    }

    public void setAvailabilities(List<Availability> availabilities) {
        this.availabilities = availabilities;
    }
}
