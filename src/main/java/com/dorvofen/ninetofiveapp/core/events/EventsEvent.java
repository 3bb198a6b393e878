/*
 * Event subclass that carries a list of Event models or a single Event. getData is overridden with
 * a List<Event> return type, so callers get the list without a cast.
 */
package com.dorvofen.ninetofiveapp.core.events;

import com.dorvofen.ninetofiveapp.models.model.Event;

import java.util.List;

public class EventsEvent extends PlandayEvent {

    List<Event> data;
    Event event;

    /**
     * Reads only this class's own field, which is filled by the setData(List<Event>) overload, not
     * by the inherited setData(Object).
     */
    @Override
    public List<Event> getData() {
        return data;
    }

    public void setData(List<Event> data) {
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }
}
