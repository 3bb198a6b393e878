/*
 * Converts employee types between the UI model EmployeeType and the REmployeeType data model,
 * copying id, portal id, name, description and salary code field by field. The two single-object
 * transform overloads are chosen by argument type, and each returns null for null input. The list
 * methods build a new list by calling those overloads once per element.
 */
package com.dorvofen.ninetofiveapp.models.ui.employee;

import com.dorvofen.ninetofiveapp.models.data.REmployeeType;

import java.util.ArrayList;
import java.util.List;

public class EmployeeTypeMapper {

    /**
     * Builds a fresh REmployeeType rather than updating an existing one, so each call yields a
     * separate object.
     */
    public REmployeeType transform(EmployeeType employeeType) {
        if (employeeType != null) {
            REmployeeType rEmployeeType = new REmployeeType();
            rEmployeeType.setId(employeeType.getId());
            rEmployeeType.setPortal_id(employeeType.getPortal_id());
            rEmployeeType.setName(employeeType.getName());
            rEmployeeType.setDescription(employeeType.getDescription());
            rEmployeeType.setSalary_code(employeeType.getSalary_code());
            return rEmployeeType;
        }
        return null;
    }

    public EmployeeType transform(REmployeeType rEmployeeType) {
        if (rEmployeeType != null) {
            EmployeeType employeeType = new EmployeeType();
            employeeType.setId(rEmployeeType.getId());
            employeeType.setPortal_id(rEmployeeType.getPortal_id());
            employeeType.setName(rEmployeeType.getName());
            employeeType.setDescription(rEmployeeType.getDescription());
            employeeType.setSalary_code(rEmployeeType.getSalary_code());
            return employeeType;
        }
        return null;
    }

    /**
     * Sizes the new list to the input length. A null list throws NullPointerException at
     * list.size(), while null elements are dropped, so [a, null, b] yields two items.
     */
    public List<REmployeeType> transformEmployeeTypeList(List<EmployeeType> list) {
        List<REmployeeType> newList = new ArrayList<>(list.size());
        for (EmployeeType type : list) {
            REmployeeType item = transform(type);
            if (item != null)
                newList.add(item);
        }
        return newList;
    }

    /**
     * Mirrors transformEmployeeTypeList for the data-to-UI direction, with the same null handling.
     */
    public List<EmployeeType> transformREmployeeTypeList(List<REmployeeType> list) {
        List<EmployeeType> newList = new ArrayList<>(list.size());
        for (REmployeeType type : list) {
            EmployeeType item = transform(type);
            if (item != null)
                newList.add(item);
        }
        return newList;
    }

}
