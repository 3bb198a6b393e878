/*
 * Stores and reads employee types in Realm by handing each conversion between the REmployeeType
 * record and the EmployeeType UI model to an EmployeeTypeMapper. The three classes given to the
 * base constructor fix which table, model and mapper the repository uses.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.models.data.REmployeeType;
import com.dorvofen.ninetofiveapp.models.ui.employee.EmployeeType;
import com.dorvofen.ninetofiveapp.models.ui.employee.EmployeeTypeMapper;

import java.util.List;

public class EmployeeTypeRepository extends BaseRepository<REmployeeType, EmployeeType,
        EmployeeTypeMapper> {

    /** Constructor */
    public EmployeeTypeRepository() {
        super(REmployeeType.class, EmployeeType.class, EmployeeTypeMapper.class);
    }

    @Override
    public EmployeeType transformRealmToUI(REmployeeType realmObject) {
        return mMapper.transform(realmObject);
    }

    @Override
    public REmployeeType transformUIToRealm(EmployeeType uiObject) {
        return mMapper.transform(uiObject);
    }

    /**
     * Passes the list to the mapper unchanged, with no null or empty check of its own, so those
     * cases are left to transformREmployeeTypeList.
     */
    @Override
    public List<EmployeeType> transformRealmToUI(List<REmployeeType> list) {
        return mMapper.transformREmployeeTypeList(list);
    }

    @Override
    public List<REmployeeType> transformUIToRealm(List<EmployeeType> list) {
        return mMapper.transformEmployeeTypeList(list);
    }

}
