/*
 * Keeps events in Realm, converting between REvent records and Event models through an
 * EventMapper, and adds two writes that flip an event's subscription state. Each write looks up
 * the event by id inside executeQuery, changes it in place and saves it back with insertOrUpdate.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.models.data.REvent;
import com.dorvofen.ninetofiveapp.models.model.Event;
import com.dorvofen.ninetofiveapp.models.model.EventMapper;

import io.realm.RealmQuery;

import java.util.List;

public class EventRepository extends BaseRepository<REvent, Event, EventMapper> {

    public EventRepository() {
        super(REvent.class, Event.class, EventMapper.class);
    }

    @Override
    public Event transformRealmToUI(REvent realmObject) {
        return mMapper.transform(realmObject);
    }

    @Override
    public REvent transformUIToRealm(Event uiObject) {
        return mMapper.transform(uiObject);
    }

    @Override
    public List<Event> transformRealmToUI(List<REvent> list) {
        return mMapper.transformREventList(list);
    }

    @Override
    public List<REvent> transformUIToRealm(List<Event> list) {
        return mMapper.transformEventList(list);
    }

    /**
     * mark the event as subscribed and increase its participant count
     *
     * @param eventId the event id
     */
    public void updateEventSubscribed(long eventId) {
        executeQuery(realm -> {
            RealmQuery<REvent> query = realm.where(mRealmModel);
            query.equalTo("id", eventId);
            // findFirst gives null when no event has this id, and then nothing is changed or
            // written.
            REvent event = query.findFirst();
            if (event != null) {
                event.setIsSubscribed(Boolean.TRUE);
                event.setRsvPedToEvent(Boolean.TRUE);
                // Adds one participant, so a stored count of 5 becomes 6.
                event.setTotalParticipantsCount(event.getTotalParticipantsCount() + 1L);
                realm.insertOrUpdate(event);
            }
        });
    }

    /**
     * mark the event as unsubscribed and decrease its participant count
     *
     * @param eventId the event id
     */
    public void updateEventUnSubscribed(long eventId) {
        executeQuery(realm -> {
            RealmQuery<REvent> query = realm.where(mRealmModel);
            query.equalTo("id", eventId);
            REvent event = query.findFirst();
            if (event != null) {
                event.setIsSubscribed(Boolean.FALSE);
                // The RSVP flag is set to TRUE here as well, the same as on subscribe; only the
                // subscribed flag goes back to FALSE.
                event.setRsvPedToEvent(Boolean.TRUE);
                // Takes one participant away, so a count of 6 becomes 5.
                event.setTotalParticipantsCount(event.getTotalParticipantsCount() - 1L);
                realm.insertOrUpdate(event);
            }
        });
    }
}
