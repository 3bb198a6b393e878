/*
 * Serializable model of one event: headline, text, start and end strings, local start and end time
 * objects, participant counts, subscription flags, attachments and participants. Instances sort by
 * sortOrder through compareTo. equals compares a wide set of content fields, while hashCode mixes
 * only id, canSubscribe, start, end and text; equals checks each of those too, so equal events
 * always hash alike. getDateStart and getDateEnd turn the local time objects into Date values
 * through DateParser on every call, and EventMapper copies events to and from REvent through the
 * getters and setters.
 */
package com.dorvofen.ninetofiveapp.models.model;

import androidx.annotation.NonNull;

import com.dorvofen.ninetofiveapp.core.mapper.parser.DateParser;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeDateObject;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Event implements Serializable, Comparable<Event> {

	public static final String TAG = "EVENT";

    @com.dorvofen.ninetofiveapp.utils.comparator.Comparable
    private List<Attachment> attachments;

    @com.dorvofen.ninetofiveapp.utils.comparator.Comparable
    private boolean canSubscribe;

    private String created;

    private long createdByEmployeeId;

    private String createdByFirstname;

    private String createdByLastname;

    @com.dorvofen.ninetofiveapp.utils.comparator.Comparable
    private String end;

    @com.dorvofen.ninetofiveapp.utils.comparator.Comparable
    private String headline;

    @com.dorvofen.ninetofiveapp.utils.comparator.Comparable
    private long id;

    @com.dorvofen.ninetofiveapp.utils.comparator.Comparable
    private Boolean isSubscribed;
            
    private TimeDateObject localEnd;

    private TimeDateObject localStart;

    /**
     * Stored as given, null included, unlike numberOfParticipants, whose setter never leaves it
     * null or negative.
     */
    private Long maxNumberOfParticipants;

    @com.dorvofen.ninetofiveapp.utils.comparator.Comparable
    private Long numberOfParticipants;

    @com.dorvofen.ninetofiveapp.utils.comparator.Comparable
    private Boolean rsvPedToEvent;

    /**
     * Boxed, so compareTo needs it set on both events before any sort.
     */
    private Integer sortOrder;

    @com.dorvofen.ninetofiveapp.utils.comparator.Comparable   
    private String start;

    @com.dorvofen.ninetofiveapp.utils.comparator.Comparable
    private String text;

    @com.dorvofen.ninetofiveapp.utils.comparator.Comparable
    private List<Employee> participants;


    public Event() {
    }

    /**
     * Orders ascending by the difference of the two sortOrder values: 2 against 5 gives -3, which
     * places this event first. Both values are unboxed, so neither may be null.
     */
    @Override
    public int compareTo(@NonNull Event another) {
        return this.sortOrder - another.sortOrder;

    }
    
    /**
     * Requires the exact same runtime class, then compares id and canSubscribe directly and the
     * nullable fields through same(), where two nulls count as equal; headline, created, the
     * creator fields and sortOrder take no part in the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Event event = (Event) o;

        if (id != event.id) return false;
        if (canSubscribe != event.canSubscribe) return false;
        if (!same(start, event.start)) return false;
        if (!same(end, event.end)) return false;
        if (!same(maxNumberOfParticipants, event.maxNumberOfParticipants)) return false;
        if (!same(numberOfParticipants, event.numberOfParticipants)) return false;
        if (!same(text, event.text)) return false;
        if (!same(localStart, event.localStart)) return false;
        if (!same(localEnd, event.localEnd)) return false;
        if (!same(participants, event.participants)) return false;
        if (!same(attachments, event.attachments)) return false;
        if (!same(isSubscribed, event.isSubscribed)) return false;
        if (!same(rsvPedToEvent, event.rsvPedToEvent)) return false;

        return true;
    }

    /**
     * Uses the usual 31-multiplier scheme and folds the 64-bit id into an int by XOR of its upper
     * and lower halves; a null string contributes 0.
     */
    @Override
    public int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (canSubscribe ? 1 : 0);
        result = 31 * result + (start != null ? start.hashCode() : 0);
        result = 31 * result + (end != null ? end.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    /**
     * Null-tolerant equality: null matches only null, and otherwise the first argument's equals
     * decides.
     */
    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public String getCreated() {
        return created;
    }

    public long getCreatedByEmployeeId() {
        return createdByEmployeeId;
    }

    public String getCreatedByFirstname() {
        return createdByFirstname;
    }

    public String getCreatedByLastname() {
        return createdByLastname;
    }

    /**
     * Parses localEnd's value anew on each call; returns null when localEnd or its value is null,
     * and otherwise whatever DateParser.parseDate gives.
     */
    public Date getDateEnd() {
        Date dateEnd = null;
        if (localEnd != null && localEnd.getValue() != null) {
            dateEnd = DateParser.parseDate(localEnd.getValue());
        }
        return dateEnd;
    }

    /**
     * Same as getDateEnd, but for localStart.
     */
    public Date getDateStart() {
        Date dateStart = null;
        if (localStart != null && localStart.getValue() != null) {
            dateStart = DateParser.parseDate(localStart.getValue());
        }
        return dateStart;
    }

    public String getEnd() {
        return end;
    }

    public String getHeadline() {
        return headline;
    }

    public long getId() {
        return id;
    }

    public Boolean getIsSubscribed() {
        return isSubscribed;
    }

    public TimeDateObject getLocalEnd() {
        return localEnd;
    }

    public TimeDateObject getLocalStart() {
        return localStart;
    }

    public Long getMaxNumberOfParticipants() {
        return maxNumberOfParticipants;
    }

    public Long getNumberOfParticipants() {
        return numberOfParticipants;
    }

    public Boolean getRsvPedToEvent() {
        return rsvPedToEvent;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getStart() {
        return start;
    }

    public String getText() {
        return text;
    }

    public boolean isCanSubscribe() {
        return canSubscribe;
    }

    /**
     * True only for a non-null list holding at least one entry, so a null list and an empty list
     * both mean no attachments.
     */
    public boolean isExistAttachment() {
        return (attachments != null) && (attachments.size() > 0);
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setCanSubscribe(boolean canSubscribe) {
        this.canSubscribe = canSubscribe;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCreatedByEmployeeId(long createdByEmployeeId) {
        this.createdByEmployeeId = createdByEmployeeId;
    }

    public void setCreatedByFirstname(String createdFirstname) {
        this.createdByFirstname = createdFirstname;
    }

    public void setCreatedByLastname(String createdLastname) {
        this.createdByLastname = createdLastname;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsSubscribed(Boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }
    
    public void setLocalEnd(TimeDateObject localEnd) {
        this.localEnd = localEnd;
    }

    public void setLocalStart(TimeDateObject localStart) {
        this.localStart = localStart;
    }

    public void setMaxNumberOfParticipants(Long maxNumberOfParticipants) {
        this.maxNumberOfParticipants = maxNumberOfParticipants;
    }

    /**
     * Clamps to a non-negative, non-null count: null, 0 or -3 all store 0, while 7 stores 7, so
     * once this setter has run the getter never returns null.
     */
    public void setNumberOfParticipants(Long numberOfParticipants) {
        if (numberOfParticipants != null && numberOfParticipants > 0) {
            this.numberOfParticipants = numberOfParticipants;
        } else {
            this.numberOfParticipants = 0L;
        }
    }

    public void setRsvPedToEvent(Boolean rsvPedToEvent) {
        this.rsvPedToEvent = rsvPedToEvent;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setText(String text) {
        this.text = text;
    }
}
