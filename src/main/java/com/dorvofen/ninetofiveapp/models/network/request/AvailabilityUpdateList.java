/*
 * Groups availability changes for one request: a list of BookingIntention updates and a list of
 * Long ids to delete.
 */
package com.dorvofen.ninetofiveapp.models.network.request;

import com.dorvofen.ninetofiveapp.models.ui.schedule.BookingIntention;

import java.util.ArrayList;
import java.util.List;

public class AvailabilityUpdateList {
    /**
     * Both lists start empty, so a new instance serializes as empty arrays. The getters return the
     * stored lists themselves, so callers can add to them directly. The setters replace the
     * reference and accept null.
     */
    private List<BookingIntention> updates = new ArrayList<>();

    private List<Long> deletes = new ArrayList<>();

    public List<Long> getDeletes() {
        return deletes;
    }

    public List<BookingIntention> getUpdates() {
        return updates;
    }

    public void setDeletes(List<Long> deletes) {
        this.deletes = deletes;
    }

    public void setUpdates(List<BookingIntention> updates) {
        this.updates = updates;
    }
}
