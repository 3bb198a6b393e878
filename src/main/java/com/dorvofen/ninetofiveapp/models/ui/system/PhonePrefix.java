/*
 * Holds a phone prefix, its country short name and a display country name that is filled in
 * lazily. The first read of the display name builds it from the default locale's language and
 * short_name, then stores it. Later reads return the stored value, even if the default locale has
 * changed since.
 */
package com.dorvofen.ninetofiveapp.models.ui.system;

import java.util.Locale;

public class PhonePrefix {
    long id;
    String phone_prefix;
    String short_name;
    String display_country_name;

    public String getDisplay_country_name() {
        if (display_country_name == null) {
            // short_name is used as the country code. For example, default language "de" with "FR"
            // gives "Frankreich". A null short_name makes the Locale constructor throw
            // NullPointerException.
            Locale current = new Locale(Locale.getDefault().getLanguage(), getShort_name());
            setDisplay_country_name(current.getDisplayCountry());
        }

        return display_country_name;
    }

    public long getId() {
        return id;
    }

    public String getPhone_prefix() {
        return phone_prefix;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setDisplay_country_name(String display_country_name) {
        this.display_country_name = display_country_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPhone_prefix(String phone_prefix) {
        this.phone_prefix = phone_prefix;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }
}
