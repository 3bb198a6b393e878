/*
 * Reads header items from Realm by department, working on RHeaderItem records directly, since the
 * same class is both the stored and the UI type and FakeMapper is given as mapper.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.core.mapper.FakeMapper;
import com.dorvofen.ninetofiveapp.models.data.RHeaderItem;

import java.util.List;

public class HeaderItemRepository extends BaseRepository<RHeaderItem, RHeaderItem, FakeMapper> {

    public HeaderItemRepository() {
        super(RHeaderItem.class, RHeaderItem.class, FakeMapper.class);
    }

    public List<RHeaderItem> getHeaderItemByDepartmentId(Long departmentId) {
        // Filters on department_id and sorts ascending on that same column. The Long argument is
        // unboxed to long for getListByField, so a null departmentId throws NullPointerException.
        return getListByField("department_id", departmentId, "department_id", true);
    }

    @Override
    public RHeaderItem transformRealmToUI(RHeaderItem realmObject) {
        return null;
    }

    @Override
    public RHeaderItem transformUIToRealm(RHeaderItem uiObject) {
        return null;
    }

    @Override
    public List<RHeaderItem> transformRealmToUI(List<RHeaderItem> list) {
        return null;
    }

    @Override
    public List<RHeaderItem> transformUIToRealm(List<RHeaderItem> list) {
        return null;
    }
}
