package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess;
import com.dorvofen.ninetofiveapp.models.data.REmployee;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.employee.EmployeeMapper;

import io.reactivex.Observable;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import planday.domain.portal.entities.SecurityKey;

/**
 * Repository for employees. REmployee is the stored Realm model and Employee the UI model built by
 * EmployeeMapper.
 */
public class EmployeeRepository extends BaseRepository<REmployee, Employee, EmployeeMapper> {

    /**
     * the public constructor of EmployeeRepository
     */
    public EmployeeRepository() {
        super(REmployee.class, Employee.class, EmployeeMapper.class);
    }

    @Override
    public Employee transformRealmToUI(REmployee realmObject) {
        return mMapper.transform(realmObject);
    }

    @Override
    public REmployee transformUIToRealm(Employee uiObject) {
        return mMapper.transform(uiObject);
    }

    /**
     * A null list gives back null, not an empty list, so callers must check for null.
     */
    @Override
    public List<Employee> transformRealmToUI(List<REmployee> list) {
        if (list != null) {
            return mMapper.transformREmployeeList(list);
        }
        return null;
    }

    @Override
    public List<REmployee> transformUIToRealm(List<Employee> list) {
        if (list != null) {
            return mMapper.transformEmployeeList(list);
        }
        return null;
    }

    /**
     * Stricter than transformRealmToUI: a null or empty list throws IllegalArgumentException
     * instead of returning null.
     */
    public List<Employee> convertListEmployeeToUI(List<REmployee> lisREmployee) {
        if (lisREmployee == null || lisREmployee.isEmpty()) {
            throw new IllegalArgumentException("List employees can not be null or empty");
        }

        return transformRealmToUI(lisREmployee);
    }

    /**
     * get employee by Id
     *
     * @return Employee
     */

    public Employee getEmployeeById(long employeeID) {
        // getFilteredEmployees checks this result for null before using it.
        return searchByField("id", employeeID);
    }

    /*
     * get list of employee filtered by departments, roles and employee ids.
     * Without the send-all permission the result is limited to the departments
     * of the current employee.
     * @param isShiftFilterEnable match the primary department instead of all departments
     * @param listDepartmentId the list of department id
     * @param listRoleId the list of role id
     * @param listEmployee the list of employee id
     */
    public List<Employee> getFilteredEmployees(boolean isShiftFilterEnable,
                                               List<Long> listDepartmentId,
                                               List<Long> listRoleId,
                                               List<Long> listEmployee) {
        return (List<Employee>) getByQuery(realm -> {
            // Each non-empty filter list becomes one bracketed OR group, and Realm joins separate
            // groups with AND. A null or empty list adds no condition. For example, departments
            // [3, 5] and roles [7] give (department 3 OR 5) AND role 7.
            RealmQuery<REmployee> query = realm.where(REmployee.class);
            if (listDepartmentId != null && listDepartmentId.size() > 0) {
                query.beginGroup();
                for (int i = 0; i < listDepartmentId.size(); i++) {
                    // With isShiftFilterEnable only the single primary department is compared.
                    // Otherwise it is enough for any one of the employee's departments to match.
                    if (isShiftFilterEnable) {
                        query.equalTo("primary_department_id", listDepartmentId.get(i));
                    } else {
                        query.equalTo("departments.value", listDepartmentId.get(i));
                    }
                    // or() goes only between two conditions, never after the last one in the
                    // group.
                    if (i < listDepartmentId.size() - 1) {
                        query.or();
                    }
                }
                query.endGroup();
            }
            if (listRoleId != null && listRoleId.size() > 0) {
                query.beginGroup();
                for (int i = 0; i < listRoleId.size(); i++) {
                    query.equalTo("roles.value", listRoleId.get(i));
                    if (i < listRoleId.size() - 1) {
                        query.or();
                    }
                }
                query.endGroup();
            }
            if (listEmployee != null && listEmployee.size() > 0) {
                query.beginGroup();
                for (int i = 0; i < listEmployee.size(); i++) {
                    // Same OR chain as above, with or() placed before every condition except the
                    // first.
                    if (i == 0) {
                        query.equalTo("id", listEmployee.get(i));
                    } else {
                        query.or();
                        query.equalTo("id", listEmployee.get(i));
                    }
                }
                query.endGroup();
            }
            // restrict to the current employee's departments unless sending to all is allowed
            if (!LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedSendAll)) {
                // The current employee is looked up by the id held in BasicInfo. If that employee
                // is missing or has no departments, no department limit is added.
                Employee currentEmployee = getEmployeeById(BasicInfo.getInstance().getEmployeeId());
                if (currentEmployee != null && currentEmployee.getDepartments() != null
                        && currentEmployee.getDepartments().size() > 0) {
                    query.beginGroup();
                    for (int i = 0; i < currentEmployee.getDepartments().size(); i++) {
                        query.equalTo("departments.value", currentEmployee.getDepartments().get(i));
                        if (i < currentEmployee.getDepartments().size() - 1) {
                            query.or();
                        }
                    }
                    query.endGroup();
                }
            }
            RealmResults<REmployee> results = query.findAll();
            // An empty result gives a new empty list, never null.
            if (results.size() > 0) {
                return transformRealmResults(results);
            }
            return new ArrayList<Employee>();
        });
    }

    /**
     * remove the employees with the given ids from the database
     *
     * @param activeEmployeeId the list of employee id to remove
     */
    public void removeDeactiveEmployees(List<Long> activeEmployeeId) {
        // deleteFromRealm only works inside a Realm write transaction, so the executeQuery
        // callback has to run in one.
        executeQuery(realm -> {
            RealmQuery<REmployee> query = realm.where(mRealmModel);
            // A null or empty list deletes nothing.
            if (activeEmployeeId != null && !activeEmployeeId.isEmpty()) {
                for (int i = 0; i < activeEmployeeId.size(); i++) {
                    if (i == 0) {
                        query.equalTo("id", activeEmployeeId.get(i));
                    } else {
                        query.or();
                        query.equalTo("id", activeEmployeeId.get(i));
                    }
                }
                RealmResults<REmployee> results = query.findAll();
                if (results.size() > 0) {
                    for (int i = 0; i < results.size(); i++) {
                        REmployee employee = results.get(i);
                        if (employee != null) {
                            employee.deleteFromRealm();
                        }
                    }
                }
            }
        });
    }

    /**
     * get a page of employees
     *
     * @return list of Employees
     */

    public List<Employee> getListEmployees(int startPos, int pageSize) {
        return getList(startPos, pageSize);
    }

    /**
     * @param listEmployeeId the list of employee id
     * @return list of employee ui objects with the given ids
     */
    public List<Employee> getListEmployeesByIds(List<Long> listEmployeeId) {
        return getListByIds(listEmployeeId, "id");
    }

    public Observable<List<Employee>> getListEmployeesByIdsRx(List<Long> listEmployeeId) {
        return getListByIdsRx(listEmployeeId, "id");
    }

    /**
     * get employee by department id
     *
     * @param departmentId the department id
     * @return list of employee
     */
    public List<Employee> getListEmployeeByDepartmentID(long departmentId) {
        return (List<Employee>) getByQuery(realm -> {
            RealmQuery<REmployee> query = realm.where(REmployee.class);
            query.equalTo("departments.value", departmentId);
            RealmResults<REmployee> results = query.findAll();
            // An empty result gives a new empty list, never null.
            if (results.size() > 0) {
                return transformRealmResults(results);
            }
            return new ArrayList<Employee>();
        });
    }

    /**
     * get employee by role id
     *
     * @param roleId the role id
     * @return list of employee
     */
    public List<Employee> getListEmployeeByRole(long roleId) {
        // Column names and values are paired by index, so each list holds exactly one entry here.
        ArrayList<String> columns = new ArrayList<>();
        columns.add("roles.value");
        ArrayList<Long> values = new ArrayList<>();
        values.add(roleId);
        return searchByFields(columns, values);
    }

    /**
     * get employee by list id
     *
     * @param listEmployeeId list employee id
     * @return list of employee
     */
    public List<Employee> getListEmployeeEntitiesByIds(List<Long> listEmployeeId) {
        return (List<Employee>) getByQuery(realm -> {
            RealmQuery<REmployee> query = realm.where(mRealmModel);
            // A null or empty id list adds no condition, so every employee is returned.
            if (listEmployeeId != null) {
                for (int i = 0; i < listEmployeeId.size(); i++) {
                    if (i == 0) {
                        query.equalTo("id", listEmployeeId.get(i));
                    } else {
                        query.or();
                        query.equalTo("id", listEmployeeId.get(i));
                    }
                }
            }
            return transformRealmResults(query.findAll());
        });
    }
}
