/*
 * Gson model for an availability list response: allowed description strings, Availability entries,
 * a booking intention mode string and permission strings. It has only getters, so values come
 * solely from deserialization.
 */
package com.dorvofen.ninetofiveapp.models.network.response.availability;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.models.network.shift.Availability;

import java.util.List;

public class AvailabilityListResponse {

    @SerializedName("allowed_descriptions")
    private List<String> allowedDescriptions;
    /**
     * Without SerializedName, availabilities and permissions bind under their Java field names
     * unless the Gson instance uses another naming policy.
     */
    private List<Availability> availabilities;

    @SerializedName("booking_intention_mode")
    private String bookingIntentionMode;
    private List<String> permissions;

    public List<String> getAllowedDescriptions() {
        return allowedDescriptions;
    }

    public List<Availability> getAvailabilities() {
        return availabilities;
    }

    public String getBookingIntentionMode() {
        return bookingIntentionMode;
    }

    public List<String> getPermissions() {
        return permissions;
    }
}
