/*
 * Event-detail record that Gson fills from JSON, using the key named in each @SerializedName
 * annotation. It has no setters, so values arrive only through deserialization and are read back
 * through the getters. Every field is a boxed type, so any key missing from the JSON reads back as
 * null, not as 0 or false, and callers must null-check before unboxing.
 */
package com.dorvofen.ninetofiveapp.core.events;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.models.model.EventAttachment;

import java.io.Serializable;
import java.util.List;

public class EventDetailEvent extends PlandayEvent implements Serializable {

    /**
     * Kept as a boxed Integer, so an event without "sortValue" has null here, and sorting on it
     * needs a null rule.
     */
    @SerializedName("sortValue")
    private Integer sortValue;

    @SerializedName("body")
    private String body;

    @SerializedName("isSubscribed")
    private Boolean isSubscribed;

    @SerializedName("subscriptionActive")
    private Boolean subscriptionActive;

    @SerializedName("attachments")
    private List<EventAttachment> attachments;

    @SerializedName("createdById")
    private Long createdById;

    /**
     * The JSON key spells "Lastname" with a lowercase n, unlike the Java field, so renaming the
     * field is harmless only while the annotation keeps this exact key.
     */
    @SerializedName("createdByLastname")
    private String createdByLastName;

    /**
     * Same casing difference as the last name: the key is "createdByFirstname".
     */
    @SerializedName("createdByFirstname")
    private String createdByFirstName;

    @SerializedName("createdDateTime")
    private String createdDateTime;

    @SerializedName("headline")
    private String headline;

    @SerializedName("id")
    private Long id;

    /**
     * Start and end times stay as the raw JSON strings. Nothing here parses them, so each consumer
     * chooses its own parsing and time-zone handling.
     */
    @SerializedName("localEndDateTime")
    private String localEndDateTime;

    @SerializedName("localStartDateTime")
    private String localStartDateTime;

    /**
     * Together with totalParticipantsCount this allows a capacity check, but both can be null when
     * the keys are absent.
     */
    @SerializedName("maxParticipantsCount")
    private Long maxParticipantsCount;

    /**
     * Filled from the JSON key "declined", not from a key named after the field, so a search for
     * "nonParticipants" in the JSON finds nothing.
     */
    @SerializedName("declined")
    private List<Long> nonParticipants;

    @SerializedName("participants")
    private List<Long> participants;

    /**
     * Boxed and nullable; compare with Boolean.TRUE rather than unboxing, which would throw on a
     * missing key.
     */
    @SerializedName("rsvPedToEvent")
    private Boolean rsvPedToEvent;

    @SerializedName("totalParticipantsCount")
    private Long totalParticipantsCount;

    public List<EventAttachment> getAttachments() {
        return attachments;
    }

    public String getBody() {
        return body;
    }

    public String getCreatedByFirstName() {
        return createdByFirstName;
    }

    public Long getCreatedById() {
        return createdById;
    }

    public String getCreatedByLastName() {
        return createdByLastName;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public String getHeadline() {
        return headline;
    }

    public Long getId() {
        return id;
    }

    public String getLocalEndDateTime() {
        return localEndDateTime;
    }

    public String getLocalStartDateTime() {
        return localStartDateTime;
    }

    public Long getMaxParticipantsCount() {
        return maxParticipantsCount;
    }

    public List<Long> getNonParticipants() {
        return nonParticipants;
    }

    public List<Long> getParticipants() {
        return participants;
    }

    public Boolean getRsvPedToEvent() {
        return rsvPedToEvent;
    }

    public Integer getSortValue() {
        return sortValue;
    }

    /**
     * Returns the isSubscribed field under the name getSubscribed. The value is boxed and may be
     * null.
     */
    public Boolean getSubscribed() {
        return isSubscribed;
    }

    public Boolean getSubscriptionActive() { return subscriptionActive; }

    public Long getTotalParticipantsCount() {
        return totalParticipantsCount;
    }
}
