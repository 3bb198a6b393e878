/*
 * Converts events in both directions between the serializable Event model and the REvent data
 * type. Most fields copy straight across, and a few change name: canSubscribe becomes
 * subscriptionActive, the participant counts become max and total participants count, and
 * createdByEmployeeId becomes createdById. The local start and end pass through the Realm
 * date-time parsers. Attachments go to the shared AttachmentMapper taken from MapperFactory. The
 * list methods apply the single-object transforms per element and skip null results.
 */
package com.dorvofen.ninetofiveapp.models.model;

import com.dorvofen.ninetofiveapp.core.mapper.MapperFactory;
import com.dorvofen.ninetofiveapp.core.mapper.parser.realm.RealmDateTimeToTimeDateParser;
import com.dorvofen.ninetofiveapp.core.mapper.parser.realm.TimeDateToRealmDateTimeParser;
import com.dorvofen.ninetofiveapp.models.data.RAttachment;
import com.dorvofen.ninetofiveapp.models.data.REvent;
import com.dorvofen.ninetofiveapp.models.data.RealmDateTime;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeDateObject;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class EventMapper {

    public EventMapper() {
    }

    /**
     * Returns null for null input; otherwise a new REvent whose attachments are always a
     * RealmList, empty when the event's list is null or has no entries.
     */
    public REvent transform(Event event) {
        if (event != null) {
            REvent rEvent = new REvent();
            rEvent.setId(event.getId());
            rEvent.setSubscriptionActive(event.isCanSubscribe());
            rEvent.setCreatedByFirstname(event.getCreatedByFirstname());
            rEvent.setCreatedByLastname(event.getCreatedByLastname());
            rEvent.setCreated(event.getCreated());
            rEvent.setStart(event.getStart());
            rEvent.setEnd(event.getEnd());
            rEvent.setHeadline(event.getHeadline());
            rEvent.setIsSubscribed(event.getIsSubscribed());
            rEvent.setRsvPedToEvent(event.getRsvPedToEvent());
            // Each conversion uses a new parser instance and casts the result to RealmDateTime, so
            // the parser has to return that type or the cast throws ClassCastException.
            rEvent.setLocalStart((RealmDateTime) new TimeDateToRealmDateTimeParser().convertToRealmDateTime(event.getLocalStart()));
            rEvent.setLocalEnd((RealmDateTime) new TimeDateToRealmDateTimeParser().convertToRealmDateTime(event.getLocalEnd()));
            rEvent.setMaxParticipantsCount(event.getMaxNumberOfParticipants());
            rEvent.setTotalParticipantsCount(event.getNumberOfParticipants());
            rEvent.setText(event.getText());
            rEvent.setCreatedById(event.getCreatedByEmployeeId());
            List<Attachment> attachmentList = event.getAttachments();
            RealmList<RAttachment> attachments = new RealmList<>();
            if (attachmentList != null && attachmentList.size() > 0) {
                // The factory result is cast, so it has to be an AttachmentMapper; it is fetched
                // only when there are attachments to convert.
                AttachmentMapper attachmentMapper = (AttachmentMapper) MapperFactory.getInstance(AttachmentMapper.class);
                List<RAttachment> list = attachmentMapper.transformAttachmentList(attachmentList);
                attachments.addAll(list);
            }
            rEvent.setAttachments(attachments);
            rEvent.setSortOrder(event.getSortOrder());
            return rEvent;
        }
        return null;
    }

    /**
     * Mirrors the REvent direction; the returned Event always has a non-null attachments list. Its
     * participant count passes through Event's clamping setter, so a null or negative stored count
     * comes back as 0.
     */
    public Event transform(REvent event) {
        if (event != null) {
            Event rEvent = new Event();
            rEvent.setId(event.getId());
            rEvent.setCanSubscribe(event.isSubscriptionActive());
            rEvent.setCreatedByFirstname(event.getCreatedByFirstname());
            rEvent.setCreatedByLastname(event.getCreatedByLastname());
            rEvent.setCreated(event.getCreated());
            rEvent.setStart(event.getStart());
            rEvent.setEnd(event.getEnd());
            rEvent.setHeadline(event.getHeadline());
            rEvent.setIsSubscribed(event.getIsSubscribed());
            rEvent.setRsvPedToEvent(event.getRsvPedToEvent());
            rEvent.setLocalStart((TimeDateObject) new RealmDateTimeToTimeDateParser().convertToTimeDateObject(event.getLocalStart()));
            rEvent.setLocalEnd((TimeDateObject) new RealmDateTimeToTimeDateParser().convertToTimeDateObject(event.getLocalEnd()));
            rEvent.setMaxNumberOfParticipants(event.getMaxParticipantsCount());
            rEvent.setNumberOfParticipants(event.getTotalParticipantsCount());
            rEvent.setText(event.getText());
            rEvent.setCreatedByEmployeeId(event.getCreatedById());
            RealmList<RAttachment> attachmentsList = event.getAttachments();
            // Starts as an empty list, so an REvent without attachments still yields an empty list
            // rather than null; a non-empty source replaces it with the mapper's result.
            List<Attachment> attachments = new ArrayList<>();
            if (attachmentsList != null && attachmentsList.size() > 0) {
                AttachmentMapper attachmentMapper = (AttachmentMapper) MapperFactory.getInstance(AttachmentMapper.class);
                attachments = attachmentMapper.transformRAttachmentList(attachmentsList);
            }
            rEvent.setAttachments(attachments);
            rEvent.setSortOrder(event.getSortOrder());
            return rEvent;
        }
        return null;
    }

    public List<REvent> transformEventList(List<Event> eventList) {
        // eventList must be non-null because size() is read first; null elements are dropped, so
        // the output can be shorter than the input.
        List<REvent> REventList = new ArrayList<>(eventList.size());
        for (Event event : eventList) {
            REvent rEvent = transform(event);
            if (rEvent != null) {
                REventList.add(rEvent);
            }
        }
        return REventList;
    }

    /**
     * Same rules as transformEventList, converting REvent back to Event.
     */
    public List<Event> transformREventList(List<REvent> REventList) {
        List<Event> trList = new ArrayList<>(REventList.size());
        for (REvent rEvent : REventList) {
            Event event = transform(rEvent);
            if (event != null) {
                trList.add(event);
            }
        }
        return trList;
    }
}
