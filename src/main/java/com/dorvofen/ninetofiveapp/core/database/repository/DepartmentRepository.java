/*
 * Maps RDepartment rows to Department objects through DepartmentMapper. It adds lookups by id, by
 * name and by accessibility, a save that replaces all stored departments, and thin wrappers over
 * the base class's id-list queries.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.models.data.RDepartment;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.department.DepartmentMapper;

import io.realm.RealmQuery;

import java.util.List;

public class DepartmentRepository extends BaseRepository<RDepartment, Department, DepartmentMapper> {

    public DepartmentRepository() {
        super(RDepartment.class, Department.class, DepartmentMapper.class);
    }

    @Override
    public Department transformRealmToUI(RDepartment realmObject) {
        return mMapper.transform(realmObject);
    }

    @Override
    public RDepartment transformUIToRealm(Department obj) {
        return mMapper.transform(obj);
    }

    @Override
    public List<Department> transformRealmToUI(List<RDepartment> list) {
        return mMapper.transformRDepartmentList(list);
    }

    @Override
    public List<RDepartment> transformUIToRealm(List<Department> list) {
        return mMapper.transformDepartmentList(list);
    }

    public Department getDepartmentById(long id) {
        return searchByField("id", id);
    }

    /**
     * Filters on is_accessible and sorts by name, which a single-field sort does in ascending
     * order.
     */
    public List<Department> getAccessibleDepartments(Boolean isAccessible) {
        return getByQuery(realm -> {
            RealmQuery<RDepartment> query = realm.where(mRealmModel);
            query.equalTo("is_accessible", isAccessible);
            query.sort("name");
            return transformRealmResults(query.findAll());
        });
    }

    /**
     * Replaces the whole table. deleteAll and save run as two separate transactions. An empty list
     * leaves the table empty, because save skips empty input.
     */
    public void saveDepartments(List<Department> list) {
        this.deleteAll();
        this.save(transformUIToRealm(list));
    }

    public List<Department> getListDepartmentById(List<Long> listId) {
        return getListByIds(listId, "id");
    }

    public List<Department> getDepartmentsByIds(List<Long> listId) {
        return getListByIds(listId, "id");
    }

    /**
     * Takes the first stored row in Realm's default order and maps it inside the callback, before
     * the Realm closes.
     */
    public Department getFirstDepartment() {
        return getByQuery(realm -> {
            RDepartment realmObj = realm.where(RDepartment.class).findFirst();
            return transformRealmToUI(realmObj);
        });
    }

    public void deleteDepartment(long aLong) {
        deleteByKey("id", aLong);
    }

    public Department searchDepartmentByName(String name) {
        return searchByField("name", name);
    }

    public List<Department> getListDepartmentNotContentById(List<Long> listId) {
        // Goes through the deprecated exclusion query, so a null or empty id list returns every
        // department.
        return getListNotContainIds(listId, "id");
    }

    /**
     * Maps a caller-supplied list of stored departments without opening a Realm.
     */
    public List<Department> getListDepartmentsTransformation(List<RDepartment> listDepartmentRealm) {
        return transformRealmToUI(listDepartmentRealm);
    }
}
