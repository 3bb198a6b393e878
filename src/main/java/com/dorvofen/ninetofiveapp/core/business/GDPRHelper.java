package com.dorvofen.ninetofiveapp.core.business;

public class GDPRHelper {

    public static GDPRHelper instance;
    public boolean consentGiven;

    /**
     * Created on first call and reused by every later call.
     */
    public static GDPRHelper getInstance() {

        if (instance == null) {
            instance = new GDPRHelper();
        }

        return instance;
    }

    /**
     * The portal's GDPR flag as last fetched (is_gdpr_enabled of the portal GDPR status); false
     * until fetched or when the fetch fails.
     */
    public boolean isConsentGiven() {
        return consentGiven;
    }

    /**
     * Whether GDPR handling applies to this portal. The helper holds the one flag the portal
     * status gives, so this reads the same flag as isConsentGiven.
     */
    public boolean isEnabled() {
        return consentGiven;
    }
}
