/*
 * Stores and reads permissions in Realm, converting RPermission records to Permission UI models
 * and back through a PermissionMapper, with separate mapper calls for single objects and lists.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.models.data.RPermission;
import com.dorvofen.ninetofiveapp.models.ui.system.Permission;
import com.dorvofen.ninetofiveapp.models.ui.system.PermissionMapper;

import java.util.List;

public class PermissionRepository extends BaseRepository<RPermission, Permission, PermissionMapper> {

    public PermissionRepository() {
        super(RPermission.class, Permission.class, PermissionMapper.class);
    }

    @Override
    public Permission transformRealmToUI(RPermission realmObject) {
        return mMapper.transform(realmObject);
    }

    @Override
    public RPermission transformUIToRealm(Permission uiObject) {
        return mMapper.transform(uiObject);
    }

    /**
     * Hands the list straight to the mapper with no null or empty check, so those cases are up to
     * transformRPermissionList.
     */
    @Override
    public List<Permission> transformRealmToUI(List<RPermission> list) {
        return mMapper.transformRPermissionList(list);
    }

    @Override
    public List<RPermission> transformUIToRealm(List<Permission> list) {
        return mMapper.transformPermissionList(list);
    }
}
