package com.dorvofen.ninetofiveapp.models.ui.contractrules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A contract rule of the portal that an employee can be given: its id, name and description.
 */
public class ContractRules implements Serializable {

    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    public ContractRules() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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
}
