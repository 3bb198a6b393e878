/*
 * Event subclass that holds either a parsed legacy profile or a raw error body. The type of the
 * ResponseBody passed to setLegacyProfileResponse decides which one is stored. Each call writes
 * exactly one of the two fields, and the other keeps whatever it held before.
 */
package com.dorvofen.ninetofiveapp.core.events;

import com.dorvofen.ninetofiveapp.models.network.response.profile.LegacyProfileResponse;

import okhttp3.ResponseBody;

/**
 * the event will be used for fetching the profile data
 */

public class ProfileEvents extends PlandayEvent {

    private LegacyProfileResponse legacyProfileResponse;
    private ResponseBody errorResponse;

    public ResponseBody getErrorResponse() {
        return errorResponse;
    }

    public LegacyProfileResponse getLegacyProfileResponse() {
        return legacyProfileResponse;
    }

    public void setErrorResponse(ResponseBody errorResponse) {
        this.errorResponse = errorResponse;
    }

    /**
     * A body that is not a LegacyProfileResponse, including null, goes to setErrorResponse. A null
     * body therefore overwrites any earlier error body with null, and legacyProfileResponse is
     * left unchanged.
     */
    public void setLegacyProfileResponse(ResponseBody responseBody) {
        if (responseBody instanceof LegacyProfileResponse) {
            this.legacyProfileResponse = (LegacyProfileResponse) responseBody;
        } else {
            setErrorResponse(responseBody);
        }
    }

    @Override
    public String toString() {
        String result = "";
        result += " EventType : " + getEventType();
        return result;
    }
}
