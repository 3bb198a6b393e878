/*
 * Converts employees between the UI Employee model and the REmployee storage object, field by
 * field in both directions. List helpers map each element and drop any null result. The three id
 * lists pass through the Long and RealmLong list parsers, the type and status enums travel as
 * their constant names, and the tax id is stored as ssn. Only the fields named in the two
 * transform methods survive a round trip. Selection, booking, availability, working-state and
 * attached department data keep the Employee constructor defaults on the model side.
 */
package com.dorvofen.ninetofiveapp.models.ui.employee;

import com.dorvofen.ninetofiveapp.core.mapper.parser.ListRealmLongToLongParser;
import com.dorvofen.ninetofiveapp.core.mapper.parser.realm.ListLongToRealmLongParser;
import com.dorvofen.ninetofiveapp.models.data.REmployee;

import java.util.ArrayList;
import java.util.List;

/**
 * This mapper will do transformation of different employee data fields
 * from UI level to Data layer and vice-versa.
 */
public class EmployeeMapper {

    /**
     * Returns null for a null model. The name is read through getName, so an employee with no
     * display name is stored with "first last" as its name. That value comes back as the name on
     * the reverse trip.
     */
    public REmployee transform(final Employee employeeModel) {
        if (employeeModel != null) {
            REmployee employeeRealm = new REmployee();
            employeeRealm.setId(employeeModel.getId());
            employeeRealm.setFirst_name(employeeModel.getFirstName());
            employeeRealm.setLast_name(employeeModel.getLastName());
            employeeRealm.setName(employeeModel.getName());
            employeeRealm.setHas_avatar(employeeModel.isHasAvatar());
            employeeRealm.setEmail(employeeModel.getEmail());
            employeeRealm.setPhone_country_id(employeeModel.getPhone_country_id());
            employeeRealm.setCell_phone_country_id(employeeModel.getCell_phone_country_id());

            employeeRealm.setCell_phone(employeeModel.getCell_phone());
            employeeRealm.setPhone(employeeModel.getPhone());
            employeeRealm.setUser_name(employeeModel.getUser_name());

            employeeRealm.setDepartments(new ListLongToRealmLongParser().convertToRealmLongList(employeeModel.getDepartments()));
            employeeRealm.setRoles(new ListLongToRealmLongParser().convertToRealmLongList(employeeModel.getRoles()));
            // Security groups are read with getSecurity_groups, which passes a null list through
            // as is. Departments and roles use getters that replace null with an empty list.
            employeeRealm.setSecurity_groups(new ListLongToRealmLongParser().convertToRealmLongList(employeeModel.getSecurity_groups()));

            employeeRealm.setGender(employeeModel.getGender());
            // Enums are stored by name(), and a null enum is stored as null without calling name()
            // on it.
            employeeRealm.setType(employeeModel.getType() == null ? null : employeeModel.getType().name());
            employeeRealm.setStatus(employeeModel.getStatus() == null ? null : employeeModel.getStatus().name());
            employeeRealm.setHas_been_online(employeeModel.isHasBeenOnline());
            // The model's tax_id goes to REmployee's ssn field; the reverse transform reads it
            // back from ssn.
            employeeRealm.setSsn(employeeModel.getTax_id());
            employeeRealm.setBirthday(employeeModel.getBirthday());
            employeeRealm.setHired_from(employeeModel.getHired_from());
            employeeRealm.setBirth_date(employeeModel.getBirth_date());
            employeeRealm.setStreet1(employeeModel.getStreet1());
            employeeRealm.setStreet2(employeeModel.getStreet2());
            employeeRealm.setZip(employeeModel.getZip());
            employeeRealm.setCity(employeeModel.getCity());
            employeeRealm.setIs_public(employeeModel.isPublicInfo());
            employeeRealm.setHired_date(employeeModel.getHired_date());
            employeeRealm.setIsReadable(employeeModel.isReadable());
            employeeRealm.setIsEditable(employeeModel.isEditable());
            employeeRealm.setIsDeletable(employeeModel.isDeletable());
            employeeRealm.setMax_access_priority(employeeModel.getMax_access_priority());
            employeeRealm.setWork_hours(employeeModel.getWork_hours());

            employeeRealm.setCatalog_guid(employeeModel.getCatalog_guid());
            employeeRealm.setCatalog_employee_guid(employeeModel.getCatalog_employee_guid());
            // The boxed primary department id is passed through unchanged, null included.
            employeeRealm.setPrimary_department_id(employeeModel.getPrimary_department_id());
            return employeeRealm;
        }
        return null;
    }

    /**
     * Returns null for null input. The result starts from new Employee(), so fields not copied
     * here, such as departmentsData and bookingInterestTimestamp, keep their constructor values.
     */
    public Employee transform(final REmployee employeeRealm) {
        if (employeeRealm != null) {
            Employee employeeModel = new Employee();
            employeeModel.setId(employeeRealm.getId());
            employeeModel.setFirstName(employeeRealm.getFirst_name());
            employeeModel.setLastName(employeeRealm.getLast_name());
            employeeModel.setName(employeeRealm.getName());
            employeeModel.setHasAvatar(employeeRealm.isHas_avatar());
            employeeModel.setEmail(employeeRealm.getEmail());
            employeeModel.setPhone_country_id(employeeRealm.getPhone_country_id());
            employeeModel.setCell_phone_country_id(employeeRealm.getCell_phone_country_id());

            employeeModel.setCell_phone(employeeRealm.getCell_phone());
            employeeModel.setPhone(employeeRealm.getPhone());
            employeeModel.setUser_name(employeeRealm.getUser_name());

            employeeModel.setDepartments(new ListRealmLongToLongParser().convertToLongList(employeeRealm.getDepartments()));
            employeeModel.setRoles(new ListRealmLongToLongParser().convertToLongList(employeeRealm.getRoles()));
            employeeModel.setSecurity_groups(new ListRealmLongToLongParser().convertToLongList(employeeRealm.getSecurity_groups()));

            employeeModel.setGender(employeeRealm.getGender());
            // fromName rebuilds the enums from the constant names written by the forward
            // transform.
            employeeModel.setType(UserType.fromName(employeeRealm.getType()));
            employeeModel.setStatus(UserStatus.fromName(employeeRealm.getStatus()));
            employeeModel.setHasBeenOnline(employeeRealm.isHas_been_online());
            employeeModel.setTax_id(employeeRealm.getSsn());
            employeeModel.setBirthday(employeeRealm.getBirthday());
            employeeModel.setHired_from(employeeRealm.getHired_from());
            employeeModel.setBirth_date(employeeRealm.getBirth_date());
            employeeModel.setStreet1(employeeRealm.getStreet1());
            employeeModel.setStreet2(employeeRealm.getStreet2());
            employeeModel.setZip(employeeRealm.getZip());
            employeeModel.setCity(employeeRealm.getCity());
            employeeModel.setIsPublicInfo(employeeRealm.is_public());
            employeeModel.setHired_date(employeeRealm.getHired_date());
            employeeModel.setIsReadable(employeeRealm.isReadable());
            employeeModel.setIsEditable(employeeRealm.isEditable());
            employeeModel.setIsDeletable(employeeRealm.isDeletable());
            employeeModel.setMax_access_priority(employeeRealm.getMax_access_priority());
            employeeModel.setWork_hours(employeeRealm.getWork_hours());

            employeeModel.setCatalog_guid(employeeRealm.getCatalog_guid());
            employeeModel.setCatalog_employee_guid(employeeRealm.getCatalog_employee_guid());
            employeeModel.setPrimary_department_id(employeeRealm.getPrimary_department_id());
            return employeeModel;
        }
        return null;
    }

    /**
     * dataListRaw must be non-null, because its size is read before the loop. Null elements map to
     * null and are skipped, so the output can be shorter than the input.
     */
    public List<REmployee> transformEmployeeList(List<Employee> dataListRaw) {
        List<REmployee> dataListMapped = new ArrayList<>(dataListRaw.size());

        for (Employee item : dataListRaw) {
            REmployee mappedItem = transform(item);
            if (mappedItem != null) {
                dataListMapped.add(mappedItem);
            }
        }
        return dataListMapped;
    }

    /**
     * Same contract as transformEmployeeList, from REmployee to Employee.
     */
    public List<Employee> transformREmployeeList(List<REmployee> dataListRaw) {
        List<Employee> dataListMapped = new ArrayList<>(dataListRaw.size());

        for (REmployee item : dataListRaw) {
            Employee mappedItem = transform(item);
            if (mappedItem != null) {
                dataListMapped.add(mappedItem);
            }
        }
        return dataListMapped;
    }
}
