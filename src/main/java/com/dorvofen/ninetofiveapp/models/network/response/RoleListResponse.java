/*
 * Role list response that can be deserialized from JSON or built from an EmployeeGroupsEntity. The
 * constructor copies each employee group into a new RRole and wraps it, with that group's own
 * permissions, in a RoleItemResponse; getItems then unwraps the roles, which is when their
 * permission flags are computed.
 */
package com.dorvofen.ninetofiveapp.models.network.response;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.core.mapper.parser.realm.ListLongToRealmLongParser;
import com.dorvofen.ninetofiveapp.models.data.RRole;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import planday.domain.mobile_schedule.entities.EmployeeGroupEntity;
import planday.domain.mobile_schedule.entities.EmployeeGroupItemEntity;
import planday.domain.mobile_schedule.entities.EmployeeGroupsEntity;

public class RoleListResponse extends PeopleResponseBase {

    @SerializedName("permissions")
    private List<String> permission;

    @SerializedName("items")
    private List<RoleItemResponse> items;

    public RoleListResponse(EmployeeGroupsEntity employeeGroupsEntity) {
        // The double cast through List<?> reuses the entity's list as List<String> without copying
        // it or checking element types.
        this.permission = (List<String>) (List<?>) employeeGroupsEntity.getPermissions();

        ArrayList<RoleItemResponse> roleItemResponseList = new ArrayList<>();
        for (EmployeeGroupItemEntity employeeGroupItemEntity : employeeGroupsEntity.getItems()) {
            EmployeeGroupEntity employeeGroupEntity = employeeGroupItemEntity.getEmployeeGroup();
            RRole rRole = new RRole();
            rRole.setId(employeeGroupEntity.getId());
            rRole.setName(employeeGroupEntity.getName());
            // The employee count is explicitly cast to int before being stored on the role.
            rRole.setEmployee_count((int) employeeGroupEntity.getEmployeeCount());
            rRole.setDescription(employeeGroupEntity.getDescription());
            rRole.setPay_rates(employeeGroupEntity.getPayRate());

            ListLongToRealmLongParser listLongToRealmLongParser = new ListLongToRealmLongParser();
            // Employee ids are converted into a Realm list by the parser before being stored on
            // the role.
            rRole.setEmployees((RealmList) listLongToRealmLongParser.convertToRealmLongList(employeeGroupEntity.getEmployees()));

            RoleItemResponse roleItemResponse = new RoleItemResponse();
            roleItemResponse.setPermissions((List<String>) (List<?>) employeeGroupItemEntity.getPermissions());
            roleItemResponse.setItem(rRole);
            roleItemResponseList.add(roleItemResponse);
        }
        this.items = roleItemResponseList;
    }

    /**
     * Flags are applied lazily here, when each RoleItemResponse.getItem runs, so a permission
     * string from the entity sets a flag only if it equals one of the role string resources.
     */
    public List<RRole> getItems() {

        ArrayList<RRole> roles = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            RRole role = items.get(i).getItem();
            roles.add(role);
        }

        return roles;
    }

    public List<String> getPermission() {
        return permission;
    }
}
