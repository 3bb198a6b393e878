/*
 * Unwraps the "data" member of an event-detail response into an EventDetailEvent, which stays null
 * when that key is absent.
 */
package com.dorvofen.ninetofiveapp.models.network.response.schedule;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.core.events.EventDetailEvent;

public class EventDetailResponse {

    @SerializedName("data")
    private EventDetailEvent event;

    public EventDetailEvent getEvent() {
        return event;
    }

    public void setEvent(EventDetailEvent event) {
        this.event = event;
    }
}
