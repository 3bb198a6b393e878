/*
 * Reads sub-header items from Realm by department, keeping RSubHeaderItem records as both the
 * stored and the UI type, with FakeMapper given as mapper.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.core.mapper.FakeMapper;
import com.dorvofen.ninetofiveapp.models.data.RSubHeaderItem;

import java.util.List;

public class SubHeaderItemRepository extends BaseRepository<RSubHeaderItem, RSubHeaderItem,
        FakeMapper> {

    public SubHeaderItemRepository() {
        super(RSubHeaderItem.class, RSubHeaderItem.class, FakeMapper.class);
    }

    public List<RSubHeaderItem> getSubHeaderItemByDepartmentId(Long departmentId) {
        // Filters and sorts ascending on department_id. The Long argument is unboxed to long for
        // getListByField, so a null departmentId throws NullPointerException.
        return getListByField("department_id", departmentId, "department_id", true);
    }

    /**
     * Returns null whatever it is given, as do the other three transform overrides.
     */
    @Override
    public RSubHeaderItem transformRealmToUI(RSubHeaderItem realmObject) {
        return null;
    }

    @Override
    public RSubHeaderItem transformUIToRealm(RSubHeaderItem uiObject) {
        return null;
    }

    @Override
    public List<RSubHeaderItem> transformRealmToUI(List<RSubHeaderItem> list) {
        return null;
    }

    @Override
    public List<RSubHeaderItem> transformUIToRealm(List<RSubHeaderItem> list) {
        return null;
    }
}
