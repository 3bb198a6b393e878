/*
 * Gson model for a page of departments: paging metadata, list-level permissions and one entry per
 * department.
 */
package com.dorvofen.ninetofiveapp.models.network.response;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.models.data.RDepartment;

import java.util.ArrayList;
import java.util.List;

public class DepartmentListResponse extends PeopleResponseBase {

    @SerializedName("meta")
    Meta meta;

    @SerializedName("permissions")
    List<String> permissions;

    @SerializedName("items")
    List<DepartmentItemResponse> items;

    /**
     * Builds a new list on each call; each entry goes through DepartmentItemResponse.getItem, so
     * every department's flags come from its own permissions, not from the list-level ones.
     */
    public List<RDepartment> getItems() {
        ArrayList<RDepartment> departments = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            RDepartment department = items.get(i).getItem();
            departments.add(department);
        }

        return departments;
    }

    public Meta getMeta() {
        return meta;
    }

    public List<String> getPermissions() {
        return permissions;
    }
}
