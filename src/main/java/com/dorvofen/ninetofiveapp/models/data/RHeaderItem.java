/*
 * Holds a header row with an id, a department id, a name and an expanded flag, usable both as a
 * Realm record and as a Gson JSON object. Its setters write through realmSet$. It has no public
 * getters, so reads go through the realmGet$ accessors of the proxy interface.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvofen_ninetofiveapp_models_data_RHeaderItemRealmProxyInterface;

import java.io.Serializable;

public class RHeaderItem extends RealmObject implements Serializable,
        com_dorvofen_ninetofiveapp_models_data_RHeaderItemRealmProxyInterface {
    public static final String NAME = "name";
    public static final String ID = "id";
    public static final String EXPAND = "expand";
    public static final String DEPARTMENT_ID = "department_id";

    /**
     * A boxed primary key, so it may be null on an unsaved instance.
     */
    @SerializedName(ID)
    @PrimaryKey
    private Long id;
    @SerializedName(DEPARTMENT_ID)
    private Long department_id;
    @SerializedName(NAME)
    private String name;
    /**
     * The JSON key "expand" maps to this field, so the key and the field name differ.
     */
    @SerializedName(EXPAND)
    private boolean isExpanded;

    public RHeaderItem() {
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * The only way to change the expanded state; there is no public getter to read it back.
     */
    public void setExpanded(boolean expanded) {
        realmSet$isExpanded(expanded);
    }

    public void setDepartment_id(Long department_id) {
        realmSet$department_id(department_id);
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$isExpanded() {
        return isExpanded;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$isExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    @Override
    public Long realmGet$department_id() {
        return department_id;
    }

    @Override
    public void realmSet$department_id(Long department_id) {
        this.department_id = department_id;
    }
}
