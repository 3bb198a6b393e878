/*
 * Converts departments between the UI Department model and the RDepartment storage object, field
 * by field in both directions. List helpers map each element and drop any null result. Employee id
 * lists pass through the Long and RealmLong list parsers. The selection flag is copied in neither
 * direction, so a department read back from storage always starts unselected.
 */
package com.dorvofen.ninetofiveapp.models.ui.department;

import com.dorvofen.ninetofiveapp.core.mapper.parser.ListRealmLongToLongParser;
import com.dorvofen.ninetofiveapp.core.mapper.parser.realm.ListLongToRealmLongParser;
import com.dorvofen.ninetofiveapp.models.data.RDepartment;

import java.util.ArrayList;
import java.util.List;

/**
 * This mapper will do transformation of different department data fields
 * from UI level to Data layer and vice-versa.
 */
public class DepartmentMapper {

    /**
     * Returns null for a null model. The count is read through getEmployee_count, so a model with
     * a non-empty employee list stores the list size rather than the count last set on it.
     */
    public RDepartment transform(final Department departmentModel) {

        if (departmentModel != null) {
            RDepartment departmentRealm = new RDepartment();

            departmentRealm.setId(departmentModel.getId());
            departmentRealm.setName(departmentModel.getName());
            departmentRealm.setEmployee_count(departmentModel.getEmployee_count());
            departmentRealm.setPrimary_employee_count(departmentModel.getPrimary_employee_count());
            departmentRealm.setEmployees(new ListLongToRealmLongParser().convertToRealmLongList(departmentModel.getEmployees()));
            departmentRealm.setReadable(departmentModel.isReadable());
            departmentRealm.setDeletable(departmentModel.isDeletable());
            departmentRealm.setEditable(departmentModel.isEditable());
            departmentRealm.setIs_accessible(departmentModel.is_accessible());
            departmentRealm.setDuty_schedule_type(departmentModel.getDutyScheduleType());
            return departmentRealm;
        }
        return null;
    }

    /**
     * Returns null for null input. The stored count is set before the id list, and the model keeps
     * that count until getEmployee_count is called while the list is non-empty.
     */
    public Department transform(final RDepartment departmentRealm) {

        if (departmentRealm != null) {
            Department departmentModel = new Department();

            departmentModel.setId(departmentRealm.getId());
            departmentModel.setName(departmentRealm.getName());
            departmentModel.setEmployee_count(departmentRealm.getEmployee_count());
            departmentModel.setPrimary_employee_count(departmentRealm.getPrimary_employee_count());
            departmentModel.setEmployees(new ListRealmLongToLongParser().convertToLongList(departmentRealm.getEmployees()));
            departmentModel.setIsReadable(departmentRealm.isReadable());
            departmentModel.setIsDeletable(departmentRealm.isDeletable());
            departmentModel.setIsEditable(departmentRealm.isEditable());
            departmentModel.setIs_accessible(departmentRealm.is_accessible());
            departmentModel.setDutyScheduleType(departmentRealm.getDuty_schedule_type());
            return departmentModel;
        }
        return null;
    }

    /**
     * dataListRaw must be non-null, because its size is read before the loop. Null elements map to
     * null and are skipped, so the result can be shorter than the input.
     */
    public List<RDepartment> transformDepartmentList(List<Department> dataListRaw) {
        List<RDepartment> dataListMapped = new ArrayList<>(dataListRaw.size());

        for (Department item : dataListRaw) {
            RDepartment mappedItem = transform(item);
            if (mappedItem != null) {
                dataListMapped.add(mappedItem);
            }
        }
        return dataListMapped;
    }

    /**
     * Same contract as transformDepartmentList, in the opposite direction.
     */
    public List<Department> transformRDepartmentList(List<RDepartment> dataListRaw) {
        List<Department> dataListMapped = new ArrayList<>(dataListRaw.size());

        for (RDepartment item : dataListRaw) {
            Department mappedItem = transform(item);
            if (mappedItem != null) {
                dataListMapped.add(mappedItem);
            }
        }
        return dataListMapped;
    }
}
