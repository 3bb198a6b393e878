/*
 * Copies the date and value fields between TimeDateObject and RealmDateTime in both directions,
 * returning null for null input and a new object otherwise.
 */
package com.dorvofen.ninetofiveapp.models.network.shift;

import com.dorvofen.ninetofiveapp.models.data.RealmDateTime;

public class TimeDateObjectMapper {
    public RealmDateTime transform(TimeDateObject dateTime) {
        if (dateTime != null) {
            RealmDateTime rDateTime = new RealmDateTime();
            rDateTime.setDate(dateTime.getDate());
            rDateTime.setValue(dateTime.getValue());
            return rDateTime;
        }

        return null;
    }

    /**
     * Reverse of the overload above; both fields are copied as they are, nulls included.
     */
    public TimeDateObject transform(RealmDateTime dateTime) {
        if (dateTime != null) {
            TimeDateObject tDateTime = new TimeDateObject();
            tDateTime.setDate(dateTime.getDate());
            tDateTime.setValue(dateTime.getValue());
            return tDateTime;
        }

        return null;
    }
}
