/*
 * Gson response model with one boolean, read from the JSON key is_gdpr_enabled because no
 * @SerializedName renames it; if the key is missing, it stays false.
 */
package com.dorvofen.ninetofiveapp.models.network.response.gdpr;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PortalGDPRStatus implements Serializable {

    @Expose
    private boolean is_gdpr_enabled;

    public boolean isIs_gdpr_enabled() {
        return is_gdpr_enabled;
    }

    public void setIs_gdpr_enabled(boolean is_gdpr_enabled) {
        this.is_gdpr_enabled = is_gdpr_enabled;
    }

}
