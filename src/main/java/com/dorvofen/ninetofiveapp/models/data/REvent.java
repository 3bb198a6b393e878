/*
 * Holds one event as a Realm-persisted record, with its times, text, attachments, subscription
 * flags, creator details and participant counts. Every public getter and setter goes through the
 * matching realmGet$/realmSet$ accessor declared by the Realm proxy interface instead of touching
 * the field directly. On an unmanaged instance those accessors just read and write the plain
 * fields. Once the object is managed, Realm's proxy subclass overrides them to read and write the
 * database, so callers must use the public accessors rather than the fields.
 */
package com.dorvofen.ninetofiveapp.models.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvofen_ninetofiveapp_models_data_REventRealmProxyInterface;

@RealmClass
public class REvent extends RealmObject implements com_dorvofen_ninetofiveapp_models_data_REventRealmProxyInterface {
    /**
     * Equals the primary-key field's name, so it can be passed wherever Realm expects a field
     * name, such as a query on the event id.
     */
    public static final String ID = "id";

    /**
     * Realm keeps one object per id, so a second object copied in with an existing id is rejected
     * by a plain insert or replaces the stored one on an update-style copy.
     */
    @PrimaryKey
    private long id;
    /**
     * The start and end times are kept as unparsed strings; nothing in this class converts them,
     * and they are stored separately from localStart and localEnd.
     */
    private String created;
    private String start;
    private String end;
    private String headline;
    private String text;
    /**
     * To-many link to RAttachment objects; it stays null on a new unmanaged event until
     * setAttachments is called.
     */
    private RealmList<RAttachment> attachments;
    /**
     * Boxed so it can hold null; callers that unbox the getter's result must handle null or get a
     * NullPointerException.
     */
    private Boolean rsvPedToEvent;
    private Boolean isSubscribed;
    private String createdBy;
    private String createdByFirstname;
    /**
     * Primitive, so an event with no creator id set reads 0 rather than null.
     */
    private long createdById;
    private String createdByLastname;
    /**
     * Both counts default to 0, and nothing here checks that the total stays within the maximum.
     */
    private long maxParticipantsCount;
    private long totalParticipantsCount;
    /**
     * Nullable, so an unset order reads null rather than 0.
     */
    private Integer sortOrder;

    /**
     * Links to separate RealmDateTime objects; setting them does not touch the start/end strings,
     * and setting those strings does not touch them.
     */
    private RealmDateTime localStart;
    private RealmDateTime localEnd;
    /**
     * Primitive flag that reads false until set, kept apart from the nullable isSubscribed.
     */
    private boolean subscriptionActive;

    /**
     * Realm needs a public no-argument constructor to build instances and proxies.
     */
    public REvent() {
    }

    /**
     * Sets the primary key up front so the event can be copied into Realm with a valid id.
     */
    public REvent(long id) {
        realmSet$id(id);
    }

    /**
     * Reads through realmGet$id so a managed proxy returns the stored value instead of the unused
     * local field.
     */
    public long getId() {
        return realmGet$id();
    }

    public String getCreated() {
        return realmGet$created();
    }

    public String getStart() {
        return realmGet$start();
    }

    public String getEnd() {
        return realmGet$end();
    }

    public String getHeadline() {
        return realmGet$headline();
    }

    public String getText() {
        return realmGet$text();
    }

    public RealmList<RAttachment> getAttachments() {
        return realmGet$attachments();
    }

    /**
     * May return null when the RSVP state was never set.
     */
    public Boolean getRsvPedToEvent() {
        return realmGet$rsvPedToEvent();
    }

    public Boolean getIsSubscribed() {
        return realmGet$isSubscribed();
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }

    public String getCreatedByFirstname() {
        return realmGet$createdByFirstname();
    }

    public long getCreatedById() {
        return realmGet$createdById();
    }

    public String getCreatedByLastname() {
        return realmGet$createdByLastname();
    }

    public long getMaxParticipantsCount() {
        return realmGet$maxParticipantsCount();
    }

    public long getTotalParticipantsCount() {
        return realmGet$totalParticipantsCount();
    }

    public Integer getSortOrder() {
        return realmGet$sortOrder();
    }

    /**
     * Returns null when no local start link has been set.
     */
    public RealmDateTime getLocalStart() {
        return realmGet$localStart();
    }

    public RealmDateTime getLocalEnd() {
        return realmGet$localEnd();
    }

    /**
     * Only meaningful before the object is managed; Realm does not allow a stored object's primary
     * key to change.
     */
    public void setId(long id) {
        realmSet$id(id);
    }

    public void setCreated(String created) {
        realmSet$created(created);
    }

    public void setStart(String start) {
        realmSet$start(start);
    }

    public void setEnd(String end) {
        realmSet$end(end);
    }

    public void setHeadline(String headline) {
        realmSet$headline(headline);
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    /**
     * Replaces the whole list reference rather than merging into the existing one.
     */
    public void setAttachments(RealmList<RAttachment> attachments) {
        realmSet$attachments(attachments);
    }

    public void setRsvPedToEvent(Boolean rsvPedToEvent) {
        realmSet$rsvPedToEvent(rsvPedToEvent);
    }

    public void setIsSubscribed(Boolean isSubscribed) {
        realmSet$isSubscribed(isSubscribed);
    }

    public void setCreatedBy(String createdBy) {
        realmSet$createdBy(createdBy);
    }

    public void setCreatedByFirstname(String createdByFirstname) {
        realmSet$createdByFirstname(createdByFirstname);
    }

    public void setCreatedById(long createdById) {
        realmSet$createdById(createdById);
    }

    public void setCreatedByLastname(String createdByLastname) {
        realmSet$createdByLastname(createdByLastname);
    }

    public void setMaxParticipantsCount(long maxParticipantsCount) {
        realmSet$maxParticipantsCount(maxParticipantsCount);
    }

    public void setTotalParticipantsCount(long totalParticipantsCount) {
        realmSet$totalParticipantsCount(totalParticipantsCount);
    }

    public void setSortOrder(Integer sortOrder) {
        realmSet$sortOrder(sortOrder);
    }

    public void setLocalStart(RealmDateTime localStart) {
        realmSet$localStart(localStart);
    }

    public void setLocalEnd(RealmDateTime localEnd) {
        realmSet$localEnd(localEnd);
    }

    /**
     * Unlike getIsSubscribed, this never returns null.
     */
    public boolean isSubscriptionActive() {
        return realmGet$subscriptionActive();
    }

    public void setSubscriptionActive(boolean subscriptionActive) {
        realmSet$subscriptionActive(subscriptionActive);
    }

    /**
     * On an unmanaged event each realmGet$ below returns the plain field, and a managed proxy
     * overrides it to read the database.
     */
    @Override
    public RealmList<RAttachment> realmGet$attachments() {
        return attachments;
    }

    @Override
    public String realmGet$created() {
        return created;
    }

    @Override
    public String realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public String realmGet$createdByFirstname() {
        return createdByFirstname;
    }

    @Override
    public long realmGet$createdById() {
        return createdById;
    }

    @Override
    public String realmGet$createdByLastname() {
        return createdByLastname;
    }

    @Override
    public String realmGet$end() {
        return end;
    }

    @Override
    public String realmGet$headline() {
        return headline;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public Boolean realmGet$isSubscribed() {
        return isSubscribed;
    }

    @Override
    public RealmDateTime realmGet$localEnd() {
        return localEnd;
    }

    @Override
    public RealmDateTime realmGet$localStart() {
        return localStart;
    }

    @Override
    public long realmGet$maxParticipantsCount() {
        return maxParticipantsCount;
    }

    @Override
    public Boolean realmGet$rsvPedToEvent() {
        return rsvPedToEvent;
    }

    @Override
    public Integer realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public String realmGet$start() {
        return start;
    }

    @Override
    public boolean realmGet$subscriptionActive() {
        return subscriptionActive;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public long realmGet$totalParticipantsCount() {
        return totalParticipantsCount;
    }

    /**
     * Each realmSet$ below assigns the plain field. On a managed proxy the override writes to the
     * database, which Realm allows only inside a write transaction.
     */
    @Override
    public void realmSet$attachments(RealmList<RAttachment> attachments) {
        this.attachments = attachments;
    }

    @Override
    public void realmSet$created(String created) {
        this.created = created;
    }

    @Override
    public void realmSet$createdBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void realmSet$createdByFirstname(String createdByFirstname) {
        this.createdByFirstname = createdByFirstname;
    }

    @Override
    public void realmSet$createdById(long createdById) {
        this.createdById = createdById;
    }

    @Override
    public void realmSet$createdByLastname(String createdByLastname) {
        this.createdByLastname = createdByLastname;
    }

    @Override
    public void realmSet$end(String end) {
        this.end = end;
    }

    @Override
    public void realmSet$headline(String headline) {
        this.headline = headline;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isSubscribed(Boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    @Override
    public void realmSet$localEnd(RealmDateTime localEnd) {
        this.localEnd = localEnd;
    }

    @Override
    public void realmSet$localStart(RealmDateTime localStart) {
        this.localStart = localStart;
    }

    @Override
    public void realmSet$maxParticipantsCount(long maxParticipantsCount) {
        this.maxParticipantsCount = maxParticipantsCount;
    }

    @Override
    public void realmSet$rsvPedToEvent(Boolean rsvPedToEvent) {
        this.rsvPedToEvent = rsvPedToEvent;
    }

    @Override
    public void realmSet$sortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void realmSet$start(String start) {
        this.start = start;
    }

    @Override
    public void realmSet$subscriptionActive(boolean subscriptionActive) {
        this.subscriptionActive = subscriptionActive;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    /**
     * Last accessor; it stores the count with no range check.
     */
    @Override
    public void realmSet$totalParticipantsCount(long totalParticipantsCount) {
        this.totalParticipantsCount = totalParticipantsCount;
    }
}
