/*
 * Narrows the inherited data accessor to a TimeSheetListResponse kept in this class's own field.
 */
package com.dorvofen.ninetofiveapp.core.events;

import com.dorvofen.ninetofiveapp.models.network.response.schedule.TimeSheetListResponse;

/**
 * Carries a timesheet list response and a tag to the handler
 */
public class TimeSheetListEvent extends PlandayEvent {

    TimeSheetListResponse timeSheetList;
    String tag;

    @Override
    public TimeSheetListResponse getData() {
        return timeSheetList;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Overloads rather than overrides setData(Object). A value set through the parent's setter is
     * not what getData returns here.
     */
    public void setData(TimeSheetListResponse timeSheetList) {
        this.timeSheetList = timeSheetList;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
