/*
 * Response for a page of employees. Its items field resolves to the nested EmployeeItemResponse,
 * which shadows the same-named top-level class in this package, so getItems converts each entry
 * through the nested applyPermission. That method, like the top-level one, only switches readable,
 * editable and deletable on for exact matches of employee:read, employee:update and
 * employee:delete.
 */
package com.dorvofen.ninetofiveapp.models.network.response;

import com.dorvofen.ninetofiveapp.models.data.REmployee;

import java.util.ArrayList;
import java.util.List;

public class EmployeeListResponse extends PeopleResponseBase {

    Meta meta;
    List<String> permissions;
    List<EmployeeItemResponse> items;

    /**
     * Returns a fresh list in the order of items; an empty items list gives an empty result.
     */
    public List<REmployee> getItems() {
        ArrayList<REmployee> employees = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            REmployee employee = items.get(i).getItem();

            employees.add(employee);

        }

        return employees;
    }

    public Meta getMeta() {
        return meta;
    }

    public List<String> getPermissions() {
        return permissions;
    }


    /**
     * As a non-static inner class, each instance is tied to an enclosing EmployeeListResponse
     * instance.
     */
    public class EmployeeItemResponse {
        REmployee item;

        List<String> permissions;


        List<PeopleResponseBase.Permission> property_permission;

        public void applyPermission() {

            if (permissions != null && permissions.size() > 0) {

                for (int i = 0; i < permissions.size(); i++) {

                    if (permissions.get(i).equals("employee:read")) {

                        item.setIsReadable(true);

                    } else if (permissions.get(i).equals("employee:update")) {

                        item.setIsEditable(true);

                    } else if (permissions.get(i).equals("employee:delete")) {

                        item.setIsDeletable(true);

                    }

                }

            }
        }

        public REmployee getItem() {

            applyPermission();
            return item;
        }

        public List<String> getPermissions() {
            return permissions;
        }

        public List<PeopleResponseBase.Permission> getProperty_permission() {
            return property_permission;
        }
    }
}
