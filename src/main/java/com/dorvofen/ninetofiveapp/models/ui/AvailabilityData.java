/*
 * Carries availability entries for a screen, together with a booking intention mode string and a
 * list of allowed description strings. The entries sit in a two-level SparseArray: an int key
 * picks an inner SparseArray, and a second int key picks a list of Availability. Fields start null
 * and are stored and returned by reference, without copying.
 */
package com.dorvofen.ninetofiveapp.models.ui;

import android.util.SparseArray;

import com.dorvofen.ninetofiveapp.models.network.shift.Availability;

import java.util.List;

public class AvailabilityData {

    private String bookingIntentionMode;

    private List<String> allowedDescriptions;


    private SparseArray<SparseArray<List<Availability>>> availabilitiesData;

    public List<String> getAllowedDescriptions() {
        return allowedDescriptions;
    }

    public SparseArray<SparseArray<List<Availability>>> getAvailabilitiesData() {
        return availabilitiesData;
    }

    public String getBookingIntentionMode() {
        return bookingIntentionMode;
    }

    public void setAllowedDescriptions(List<String> allowedDescriptions) {
        this.allowedDescriptions = allowedDescriptions;
    }

    public void setAvailabilitiesData(SparseArray<SparseArray<List<Availability>>> availabilitiesData) {
        this.availabilitiesData = availabilitiesData;
    }

    public void setBookingIntentionMode(String bookingIntentionMode) {
        this.bookingIntentionMode = bookingIntentionMode;
    }
}
