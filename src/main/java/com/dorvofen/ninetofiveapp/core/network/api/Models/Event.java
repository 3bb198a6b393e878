/*
 * Holds one event as Gson deserializes it from a JSON response, each annotated field taking the
 * key named in its annotation, and turns it into a Realm REvent for local storage. convertToREvent
 * is the only logic: it builds the REvent from the id and copies the fields across, parsing the
 * two local date-times through DateParser and moving body into the record's text.
 */
package com.dorvofen.ninetofiveapp.core.network.api.Models;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.core.mapper.parser.DateParser;
import com.dorvofen.ninetofiveapp.models.data.RAttachment;
import com.dorvofen.ninetofiveapp.models.data.REvent;

import io.realm.RealmList;

import java.io.Serializable;

public class Event implements Serializable {

    @SerializedName("id")
    public long id;

    @SerializedName("localStartDateTime")
    public String localStart;

    @SerializedName("localEndDateTime")
    public String localEnd;

    @SerializedName("headline")
    public String headline;

    @SerializedName("body")
    public String body;

    @SerializedName("createdBy")
    public String createdBy;

    @SerializedName("createdByFirstname")
    public String createdByFirstname;

    @SerializedName("createdById")
    public long createdById;

    @SerializedName("createdByLastname")
    public String createdByLastname;

    @SerializedName("created")
    public String created;

    @SerializedName("isSubscribed")
    public Boolean isSubscribed;

    @SerializedName("rsvPedToEvent")
    public Boolean rsvPedToEvent;

    @SerializedName("attachments")
    public RealmList<RAttachment> attachments;

    @SerializedName("maxParticipantsCount")
    public long maxParticipantsCount;

    @SerializedName("totalParticipantsCount")
    public long totalParticipantsCount;

    @SerializedName("subscriptionActive")
    public boolean subscriptionActive;

    /**
     * Has no annotation, so Gson matches it by its field name; it stays null when the key is
     * absent, as do the other boxed fields, while primitive fields such as the counts stay 0.
     */
    public Integer sortOrder;


    public REvent convertToREvent() {
        REvent rEvent = new REvent(id);
        // Start and end strings go through DateParser rather than being stored as they arrive;
        // created, by contrast, is copied as a plain string.
        rEvent.setLocalStart(DateParser.toRealmDateTime(localStart));
        rEvent.setAttachments(attachments);
        rEvent.setIsSubscribed(isSubscribed);
        rEvent.setRsvPedToEvent(rsvPedToEvent);
        rEvent.setCreated(created);
        rEvent.setCreatedByFirstname(createdByFirstname);
        rEvent.setCreatedById(createdById);
        rEvent.setCreatedByLastname(createdByLastname);
        rEvent.setLocalEnd(DateParser.toRealmDateTime(localEnd));
        rEvent.setHeadline(headline);
        rEvent.setText(body);
        rEvent.setSortOrder(sortOrder);
        rEvent.setMaxParticipantsCount(maxParticipantsCount);
        rEvent.setTotalParticipantsCount(totalParticipantsCount);
        rEvent.setSubscriptionActive(subscriptionActive);
        return rEvent;
    }
}
