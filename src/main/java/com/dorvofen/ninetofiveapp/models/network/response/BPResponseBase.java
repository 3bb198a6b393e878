package com.dorvofen.ninetofiveapp.models.network.response;

import com.dorvofen.ninetofiveapp.models.network.exception.BPError;

/**
 * Base model for every response of BusinessPlatForm response model
 */
public class BPResponseBase {
    /**
     * Null when no error object was set, so check it before using the payload.
     */
    BPError error;

    public BPError getError() {
        return error;
    }
}
