/*
 * Holds one country phone prefix as a Realm record, with an id, a short name and a prefix string,
 * filled from JSON through the @SerializedName keys. It also has a display country name that
 * carries no JSON key constant. Public accessors go through realmGet$/realmSet$, so a managed
 * proxy reads and writes the database instead of the fields.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.core.database.realm.GsonIgnore;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvofen_ninetofiveapp_models_data_RPhonePrefixRealmProxyInterface;

import java.io.Serializable;

@RealmClass
public class RPhonePrefix extends RealmObject implements Serializable,
        com_dorvofen_ninetofiveapp_models_data_RPhonePrefixRealmProxyInterface {
    /**
     * JSON keys for the annotated fields; ID also matches the primary-key field's name.
     */
    public static final String ID = "id";
    public static final String SHORT_NAME = "short_name";
    public static final String PHONE_PREFIX = "phone_prefix";
    /**
     * Realm keeps one prefix object per id.
     */
    @PrimaryKey
    @SerializedName(ID)
    private long id;
    @SerializedName(SHORT_NAME)
    private String short_name;
    /**
     * Kept as a String, so any leading symbol or zeros survive as given.
     */
    @SerializedName(PHONE_PREFIX)
    private String phone_prefix;
    @GsonIgnore
    private String display_country_name;

    public RPhonePrefix() {
    }

    /**
     * Returns null until a display name has been set on this object or stored for it.
     */
    public String getDisplay_country_name() {
        return realmGet$display_country_name();
    }

    public long getId() {
        return realmGet$id();
    }

    public String getPhone_prefix() {
        return realmGet$phone_prefix();
    }

    public String getShort_name() {
        return realmGet$short_name();
    }

    @Override
    public String realmGet$display_country_name() {
        return display_country_name;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$phone_prefix() {
        return phone_prefix;
    }

    @Override
    public String realmGet$short_name() {
        return short_name;
    }

    @Override
    public void realmSet$display_country_name(String display_country_name) {
        this.display_country_name = display_country_name;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$phone_prefix(String phone_prefix) {
        this.phone_prefix = phone_prefix;
    }

    @Override
    public void realmSet$short_name(String short_name) {
        this.short_name = short_name;
    }

    /**
     * On a managed object this write must happen inside a Realm write transaction.
     */
    public void setDisplay_country_name(String display_country_name) {
        realmSet$display_country_name(display_country_name);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setPhone_prefix(String phone_prefix) {
        realmSet$phone_prefix(phone_prefix);
    }

    public void setShort_name(String short_name) {
        realmSet$short_name(short_name);
    }
}
