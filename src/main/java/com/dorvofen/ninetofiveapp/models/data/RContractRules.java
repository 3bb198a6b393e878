/*
 * Realm and Gson model of a named contract rule with a description, keyed by a primitive long id.
 * Its constants repeat the field and JSON names.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class RContractRules extends RealmObject implements Serializable {
    /**
     * A primitive long, so an unset id is 0 rather than null, and rules stored without an id all
     * share key 0.
     */
    @PrimaryKey
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    public static final String DESCRIPTION = "description";
    public static final String NAME = "name";
    public static final String ID = "id";

    public RContractRules() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
