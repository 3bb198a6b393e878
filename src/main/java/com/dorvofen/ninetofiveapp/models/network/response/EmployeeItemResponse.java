/*
 * Response holding one employee together with its permission strings, links and per-property
 * permission levels.
 */
package com.dorvofen.ninetofiveapp.models.network.response;

import com.dorvofen.ninetofiveapp.models.data.REmployee;

import java.util.List;

public class EmployeeItemResponse extends PeopleResponseBase {

    REmployee item;

    List<String> permissions;


    List<Link> links;
    List<Permission> property_permission;

    /**
     * Strings are compared exactly, so "employee:read" sets readable while "Employee:Read" sets
     * nothing. Matches only turn flags on and nothing here turns one off, so flags already true
     * stay true; a null or empty list leaves the employee untouched.
     */
    public void applyPermissions() {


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

        applyPermissions();

        return item;
    }

    public List<Link> getLinks() {
        return links;
    }

    public List<Permission> getProperty_permission() {
        return property_permission;
    }

}
