/*
 * Holds one country's settings as Gson reads them from JSON. Each field is bound with
 * @SerializedName to one of the key constants declared at the top, so each constant is the exact
 * key expected in the input. The class is Serializable but not a Realm object, so instances live
 * only in memory or in serialized form. The getters and setters only read and write the fields and
 * never check or normalise a value.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Country model class
 */

public class RCountry implements Serializable {

    /**
     * The key names are public so that other code can use the same JSON keys as the field
     * bindings. Changing a constant changes the key that the parsed input must use for that field.
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String SHORT_NAME = "short_name";
    public static final String PHONE_PREFIX = "phone_prefix";
    public static final String PHONE_PATTERN = "phone_pattern";
    public static final String SSN_PATTERN = "ssn_pattern";
    public static final String CURRENCY_PATTERN = "currency_pattern";
    public static final String CURRENCY_NAME = "currency_name";
    public static final String CULTURE_NAME = "culture_name";
    public static final String DEFAULT_LANGUAGE_ID = "default_language_id";
    public static final String DEFAULT_TIME_ZONE_ID = "default_time_zone_id";
    public static final String DEFAULT_24HOUR_TIME = "default_24hour_time";

    /**
     * If the id key is missing, the primitive stays at 0, so an id of 0 cannot be told apart from
     * an absent one.
     */
    @SerializedName(ID)
    private long id;

    @SerializedName(NAME)
    private String name;

    @SerializedName(SHORT_NAME)
    private String short_name;

    @SerializedName(PHONE_PREFIX)
    private String phone_prefix;

    @SerializedName(PHONE_PATTERN)
    private String phone_pattern;

    @SerializedName(SSN_PATTERN)
    private String ssn_pattern;

    @SerializedName(CURRENCY_PATTERN)
    private String currency_pattern;

    @SerializedName(CURRENCY_NAME)
    private String currency_name;

    @SerializedName(CULTURE_NAME)
    private String culture_name;

    /**
     * Like id, these primitive ids read as 0 when their key is missing from the input.
     */
    @SerializedName(DEFAULT_LANGUAGE_ID)
    private long default_language_id;

    @SerializedName(DEFAULT_TIME_ZONE_ID)
    private long default_time_zone_id;

    /**
     * This field is boxed rather than primitive, so it stays null when the key is missing. A
     * caller that unboxes getDefault_24hour_time() into a boolean gets a NullPointerException in
     * that case.
     */
    @SerializedName(DEFAULT_24HOUR_TIME)
    private Boolean default_24hour_time;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Accessor names keep the snake_case of the fields, so code that looks up properties by
     * bean-style names sees getShort_name and not getShortName.
     */
    public String getShort_name() {
        return short_name;
    }

    public String getPhone_prefix() {
        return phone_prefix;
    }

    public String getPhone_pattern() {
        return phone_pattern;
    }

    public String getSsn_pattern() {
        return ssn_pattern;
    }

    public String getCurrency_pattern() {
        return currency_pattern;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public String getCulture_name() {
        return culture_name;
    }

    public long getDefault_language_id() {
        return default_language_id;
    }

    public long getDefault_time_zone_id() {
        return default_time_zone_id;
    }

    public Boolean getDefault_24hour_time() {
        return default_24hour_time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setPhone_prefix(String phone_prefix) {
        this.phone_prefix = phone_prefix;
    }

    public void setPhone_pattern(String phone_pattern) {
        this.phone_pattern = phone_pattern;
    }

    public void setSsn_pattern(String ssn_pattern) {
        this.ssn_pattern = ssn_pattern;
    }

    public void setCurrency_pattern(String currency_pattern) {
        this.currency_pattern = currency_pattern;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setCulture_name(String culture_name) {
        this.culture_name = culture_name;
    }

    public void setDefault_language_id(long default_language_id) {
        this.default_language_id = default_language_id;
    }

    public void setDefault_time_zone_id(long default_time_zone_id) {
        this.default_time_zone_id = default_time_zone_id;
    }

    /**
     * Passing null puts the value back in the same "not given" state as a missing JSON key.
     */
    public void setDefault_24hour_time(Boolean default_24hour_time) {
        this.default_24hour_time = default_24hour_time;
    }
}
