/*
 * Converts permissions between the UI model Permission and the data model RPermission, copying id,
 * portal id, name and access priority. The two single-item transform overloads return null for
 * null input. The two list methods call them on each element and keep only non-null results. As a
 * result, null entries in the input are dropped and the output can be shorter than the input. The
 * list methods need a non-null list, since they call size() on it first.
 */
package com.dorvofen.ninetofiveapp.models.ui.system;

import com.dorvofen.ninetofiveapp.models.data.RPermission;

import java.util.ArrayList;
import java.util.List;

public class PermissionMapper {
    public RPermission transform(Permission uiModelPermission) {
        RPermission dataModelPermission = null;
        if (uiModelPermission != null) {
            dataModelPermission = new RPermission();
            dataModelPermission.setId(uiModelPermission.getId());
            dataModelPermission.setPortal_id(uiModelPermission.getPortal_id());
            dataModelPermission.setName(uiModelPermission.getName());
            dataModelPermission.setAccess_priority(uiModelPermission.getAccess_priority());
        }

        return dataModelPermission;
    }

    public Permission transform(RPermission dataModelPermission) {
        Permission uiModelPermission = null;
        if (dataModelPermission != null) {
            uiModelPermission = new Permission();
            uiModelPermission.setId(dataModelPermission.getId());
            uiModelPermission.setPortal_id(dataModelPermission.getPortal_id());
            uiModelPermission.setName(dataModelPermission.getName());
            uiModelPermission.setAccess_priority(dataModelPermission.getAccess_priority());
        }

        return uiModelPermission;
    }

    public List<RPermission> transformPermissionList(List<Permission> uiModelPermissionList) {
        // Sized to the input length, because each input element yields at most one output element.
        List<RPermission> dataModelPermissionList = new ArrayList<>(uiModelPermissionList
                .size());
        for (Permission uiModelPermission : uiModelPermissionList) {
            RPermission dataModelPermission = transform(uiModelPermission);
            // transform returns null only for a null element, so this check is what drops null
            // entries. For example, [p1, null, p2] gives a two-item list.
            if (dataModelPermission != null) {
                dataModelPermissionList.add(dataModelPermission);
            }
        }

        return dataModelPermissionList;
    }

    public List<Permission> transformRPermissionList(List<RPermission> dataModelPermissionList) {
        List<Permission> uiModelPermissionList = new ArrayList<>(dataModelPermissionList
                .size());
        // Mirrors transformPermissionList in the other direction, with the same rule that null
        // elements are dropped.
        for (RPermission dataModelPermission : dataModelPermissionList) {
            Permission uiModelPermission = transform(dataModelPermission);
            if (uiModelPermission != null) {
                uiModelPermissionList.add(uiModelPermission);
            }
        }

        return uiModelPermissionList;
    }
}
