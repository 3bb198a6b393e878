package com.dorvofen.ninetofiveapp.core.events;

/**
 * The parent of event model class
 */
public class PlandayEvent {
    private long eventId;
    /**
     * the data will hold a {@link Object}
     */
    private Object data;
    /**
     * the result code of the event, 0 means success
     */
    private int resultCode;
    /**
     * the event type, one of the {@link EventType} constants
     */
    private int eventType;

    /**
     * The holding response object
     */
    private Object mResponse;

    /**
     * Subclasses such as EventsEvent and TimeSheetListEvent override this with a narrower type and
     * their own field.
     */
    public Object getData() {
        return data;
    }

    public long getEventId() {
        return eventId;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getResponse() {
        return mResponse;
    }

    /**
     * @return the result code, if it returns 0 means OK
     */
    public int getResultCode() {
        return resultCode;
    }

    /**
     * Success means a result code of exactly 0. The field defaults to 0, so an event whose code
     * was never set reports success.
     */
    public boolean isSuccess() {
        return getResultCode() == 0;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setResponse(Object mResponse) {
        this.mResponse = mResponse;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public String toString() {
        String result = "";
        result += "EventType : " + getEventType() + ", ";
        result += "ResultCode : " + getResultCode();
        return result;
    }
}
