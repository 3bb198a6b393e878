/*
 * Holds the "data" array of events and hands it out converted to REvent.
 */
package com.dorvofen.ninetofiveapp.models.network.response.schedule;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.core.network.api.Models.Event;
import com.dorvofen.ninetofiveapp.models.data.REvent;

import java.util.ArrayList;
import java.util.List;

public class EventsResponse {
    @SerializedName("data")
    List<Event> data;

    /**
     * Builds a fresh list on each call, converting the events in order; a null data list makes the
     * loop throw.
     */
    public List<REvent> getData() {
        List<REvent> events = new ArrayList<>();
        for (Event event : data) {
            events.add(event.convertToREvent());
        }
        return events;
    }
}
