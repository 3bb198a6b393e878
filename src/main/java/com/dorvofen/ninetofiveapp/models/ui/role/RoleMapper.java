/*
 * Copies roles between the UI Role and the stored RRole. The employee and department id lists are
 * converted between plain Long lists and the data model's list type by the two list parsers. Every
 * other field copies straight across, with hourWages stored as pay_rates. Positions and the
 * selected flag are not carried over, so a role read back has no positions and isSelected false.
 * Null input gives null output, and the list methods drop nulls.
 */
package com.dorvofen.ninetofiveapp.models.ui.role;

import com.dorvofen.ninetofiveapp.core.mapper.parser.ListRealmLongToLongParser;
import com.dorvofen.ninetofiveapp.core.mapper.parser.realm.ListLongToRealmLongParser;
import com.dorvofen.ninetofiveapp.models.data.RRole;

import java.util.ArrayList;
import java.util.List;

public class RoleMapper {

    public RRole transform(Role obj) {
        if (obj != null) {
            RRole dataObj = new RRole();
            dataObj.setId(obj.getId());
            dataObj.setName(obj.getName());
            // getEmployee_count may first overwrite the role's stored count with its employee list
            // size, so the stored count matches the list whenever the list is non-empty.
            dataObj.setEmployee_count(obj.getEmployee_count());
            // getEmployees and getDepartments never return null, so the parser always gets a list.
            dataObj.setEmployees(new ListLongToRealmLongParser().convertToRealmLongList(obj.getEmployees()));
            dataObj.setPay_rates(obj.getHourWages());
            dataObj.setColor(obj.getColor());
            dataObj.setSort_order(obj.getSortOrder());
            dataObj.setIs_visible(obj.isVisible());
            dataObj.setIs_deleted(obj.isDeleted());
            dataObj.setIs_editable(obj.isEditable());
            dataObj.setIsDeletable(obj.isDeletable());
            dataObj.setIs_readable(obj.isReadable());
            dataObj.setDepartments(new ListLongToRealmLongParser().convertToRealmLongList(obj.getDepartments()));
            return dataObj;
        }
        return null;
    }

    public Role transform(RRole dataObj) {
        if (dataObj != null) {
            // A fresh Role starts with an empty position list and null id lists, which the setters
            // below fill.
            Role obj = new Role();
            obj.setId(dataObj.getId());
            obj.setName(dataObj.getName());
            // The count is set before the list. When read back, getEmployee_count uses the list
            // size instead if the list is non-empty.
            obj.setEmployee_count(dataObj.getEmployee_count());
            // If the parser hands back null, Role.getEmployees later swaps in an empty list, so
            // readers still get a list.
            obj.setEmployees(new ListRealmLongToLongParser().convertToLongList(dataObj.getEmployees()));
            obj.setHourWages(dataObj.getPay_rates());
            obj.setColor(dataObj.getColor());
            obj.setSortOrder(dataObj.getSort_order());
            obj.setIsVisible(dataObj.is_visible());
            obj.setIsDeleted(dataObj.is_deleted());
            obj.setIsEditable(dataObj.is_editable());
            obj.setIsDeletable(dataObj.isDeletable());
            obj.setIsReadable(dataObj.is_readable());
            obj.setDepartments(new ListRealmLongToLongParser().convertToLongList(dataObj.getDepartments()));
            return obj;
        }
        return null;


    }

    /**
     * Sized to the input; null elements are skipped and a null list fails at size().
     */
    public List<RRole> transformRoleList(List<Role> list){
        List<RRole> dataObjList = new ArrayList<>(list.size());
        for(Role item : list){
            RRole dataObj = transform(item);
            if(dataObj != null)
                dataObjList.add(dataObj);
        }
        return dataObjList;
    }

    public List<Role> transformRRoleList(List<RRole> dataObjList){
        List<Role> list = new ArrayList<>(dataObjList.size());
        for(RRole item : dataObjList){
            Role obj = transform(item);
            if(obj != null)
                list.add(obj);
        }
        return list;
    }
}
