/*
 * Models one employee type record that Gson fills from JSON by SerializedName key and that Realm
 * stores under a unique id. The string constants name its fields for queries, and the accessors
 * read and write fields directly with no checks.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class REmployeeType extends RealmObject implements Serializable{
    /**
     * As the Realm primary key, id allows at most one stored type per value. It must be set before
     * the object is stored, because Realm does not allow it to change afterwards.
     */
    @SerializedName("id")
    @PrimaryKey
    private long id;
    @SerializedName("description")
    private String description;
    @SerializedName("name")
    private String name;
    @SerializedName("salary_code")
    private String salary_code;
    /**
     * A JSON record without portal_id leaves this at 0.
     */
    @SerializedName("portal_id")
    private long portal_id;

    public static final String ID = "id";
    public static final String DESCRIPTION = "description";
    public static final String NAME = "name";
    /**
     * The constant name is spelled SALARAY_CODE, but its value is the actual field name
     * salary_code.
     */
    public static final String SALARAY_CODE = "salary_code";
    public static final String PORTAL_ID = "portal_id";

    public REmployeeType() {
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getPortal_id() {
        return portal_id;
    }

    public String getSalary_code() {
        return salary_code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortal_id(long portal_id) {
        this.portal_id = portal_id;
    }

    public void setSalary_code(String salary_code) {
        this.salary_code = salary_code;
    }
}
