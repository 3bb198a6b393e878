/*
 * Holds one permission as a Realm record that Gson can also map from JSON, with an id, a name, a
 * portal id and an access priority. Each public getter and setter delegates to the matching
 * realmGet$/realmSet$ accessor. A managed Realm proxy overrides those accessors to read and write
 * the database, while an unmanaged object uses the plain fields.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvofen_ninetofiveapp_models_data_RPermissionRealmProxyInterface;

import java.io.Serializable;

@RealmClass
public class RPermission extends RealmObject implements Serializable,
        com_dorvofen_ninetofiveapp_models_data_RPermissionRealmProxyInterface {
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String PORTAL_ID = "portal_id";
    public static final String ACCESS_PRIORITY = "access_priority";
    @PrimaryKey
    @SerializedName(ID)
    private long id;
    @SerializedName(NAME)
    private String name;
    @SerializedName(PORTAL_ID)
    private long portal_id;
    /**
     * A primitive int that reads 0 when absent from the JSON; nothing here fixes whether higher or
     * lower means more access.
     */
    @SerializedName(ACCESS_PRIORITY)
    private int access_priority;

    public RPermission() {
    }

    /**
     * Reads through realmGet$ so a managed proxy returns the stored value.
     */
    public int getAccess_priority() {
        return realmGet$access_priority();
    }

    public long getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public long getPortal_id() {
        return realmGet$portal_id();
    }

    @Override
    public int realmGet$access_priority() {
        return access_priority;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public long realmGet$portal_id() {
        return portal_id;
    }

    /**
     * On a managed proxy these writes happen only inside a Realm write transaction.
     */
    @Override
    public void realmSet$access_priority(int access_priority) {
        this.access_priority = access_priority;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$portal_id(long portal_id) {
        this.portal_id = portal_id;
    }

    public void setAccess_priority(int access_priority) {
        realmSet$access_priority(access_priority);
    }

    /**
     * Changing the id is only meaningful before the object is stored, because Realm keeps primary
     * keys fixed.
     */
    public void setId(long id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPortal_id(long portal_id) {
        realmSet$portal_id(portal_id);
    }
}
