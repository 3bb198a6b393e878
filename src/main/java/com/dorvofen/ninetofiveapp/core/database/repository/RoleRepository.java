package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.models.data.RRole;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.models.ui.role.RoleMapper;

import io.reactivex.Observable;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Repository for roles. It converts between RRole rows and Role objects using RoleMapper.
 */
public class RoleRepository extends BaseRepository<RRole, Role, RoleMapper> {

    public RoleRepository() {
        super(RRole.class, Role.class, RoleMapper.class);
    }

    /*
     * Delete the role with the given id
     *
     * @param roleId the id of role
     */
    public void deleteRole(long roleId) {
        // Deletes by the id field through the shared deleteByKey.
        deleteByKey("id", roleId);
    }

    /**
     * get the list role object from database
     *
     * @param startPos the start position
     * @param pageSize the size, -1 for all remaining roles
     * @return the list of role objects.
     */
    public List<Role> getListRoles(int startPos, int pageSize) {
        return (List<Role>) getByQuery(realm -> {
            RealmResults<RRole> realmResults = realm.where(mRealmModel).findAll();
            // endPos is used as the exclusive end index for subList: startPos plus pageSize, capped
            // at the row count. For example, startPos 10 with pageSize 20 returns rows 10 to 29,
            // or fewer if fewer are stored. With pageSize -1 and 12 stored
            // rows, it returns rows from startPos up to 11. subList throws if endPos is above the
            // row count or below startPos.
            int endPos = Math.min(startPos + pageSize, realmResults.size());
            if (pageSize == -1 && realmResults.size() > 0) {
                endPos = realmResults.size();
            }
            if (realmResults.size() > 0 && startPos >= 0 && endPos > 0) {
                return transformRealmToUI(realmResults.subList(startPos, endPos));
            }
            // No rows, a negative startPos or a zero endPos gives a new empty list.
            return new ArrayList<Role>();
        });
    }

    /**
     * get list role object by the set of id
     *
     * @return the list of role
     */
    public List<Role> getListRoleByIds(List<Long> roleIds) {
        return getListByIds(roleIds, "id");
    }

    /**
     * get list role object by the set of id
     *
     * @return the list of role
     */
    public Observable<List<Role>> getListRoleByIdsRx(List<Long> roleIds) {
        return getListByIdsRx(roleIds, "id");
    }

    /**
     * Get list role not contains id
     *
     * @return the list of role
     */
    public List<Role> getListRoleNotContainByID() {
        // Calls getListNotContainIds on the id field with an empty exclusion list.
        return getListNotContainIds(Collections.<Long>emptyList(), "id");
    }

    /**
     * get the role ui object by id
     *
     * @param id the id of role
     * @return the role ui object
     */
    public Role getRoleById(long id) {
        return searchByField("id", id);
    }

    @Override
    public List<Role> transformRealmToUI(List<RRole> list) {
        return mMapper.transformRRoleList(list);
    }

    @Override
    public List<RRole> transformUIToRealm(List<Role> list) {
        return mMapper.transformRoleList(list);
    }

    @Override
    public Role transformRealmToUI(RRole realmObject) {
        return mMapper.transform(realmObject);
    }

    @Override
    public RRole transformUIToRealm(Role uiObject) {
        return mMapper.transform(uiObject);
    }
}
