/*
 * Gson response model with one flag telling whether terms were agreed; if the key is missing, the
 * flag stays false.
 */
package com.dorvofen.ninetofiveapp.models.network.response.gdpr;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GDPRStatus implements Serializable {
    @Expose
    private boolean termsAgreed;

    public boolean isTermsAgreed() {
        return termsAgreed;
    }

    public void setTermsAgreed(boolean termsAgreed) {
        this.termsAgreed = termsAgreed;
    }
}
