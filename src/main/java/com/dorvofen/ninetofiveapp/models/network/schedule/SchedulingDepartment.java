/*
 * Holds one department's scheduling lookups: the role list and the shift type list as given, each
 * mirrored by an id-keyed map for quick lookup. buildRolesData and setShiftTypes must be called to
 * fill them; a new instance starts with empty collections.
 */
package com.dorvofen.ninetofiveapp.models.network.schedule;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import planday.repositories.mobile_schedule.network.model.ScheduleShiftType;

//SchedulingDepartment represents a department in scheduling
public class SchedulingDepartment {

    private long departmentId;
    private LongSparseArray<ScheduleShiftType> shiftTypeMap;
    private LinkedHashMap<Long, RoleInShift> rolesForScheduling;//save roleId to query faster
    private List<RoleInShift> listRole;
    private List<ScheduleShiftType> scheduleShiftTypeList;
    private boolean isLoadingData = false;

    public SchedulingDepartment() {
        shiftTypeMap = new LongSparseArray<>();
        rolesForScheduling = new LinkedHashMap<>();
        listRole = new ArrayList<>();
        scheduleShiftTypeList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself and rebuilds the map from it in list order, which the
     * LinkedHashMap preserves. When two roles share an id, the later one replaces the earlier.
     * Changes made to the list afterwards do not reach the map until this is called again.
     */
    public void buildRolesData(List<RoleInShift> roles) {
        rolesForScheduling.clear();
        this.listRole = roles;
        //update roles for scheduling
        for (int i = 0; i < listRole.size(); i++) {
            rolesForScheduling.put(listRole.get(i).getId(), listRole.get(i));
        }
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public List<RoleInShift> getListRole() {
        return listRole;
    }

    /**
     * Returns null when no role with that id was in the last list given to buildRolesData.
     */
    public RoleInShift getRole(long roleId) {
        return rolesForScheduling.get(roleId);
    }

    /**
     * Returns the live map, so edits made through it change what getRole sees.
     */
    public HashMap<Long, RoleInShift> getRolesForScheduling() {
        return rolesForScheduling;
    }

    public List<ScheduleShiftType> getScheduleShiftTypeList() {
        return scheduleShiftTypeList;
    }

    public LongSparseArray<ScheduleShiftType> getShiftTypeMap() {
        return shiftTypeMap;
    }

    public void setLoadingData(boolean loadingData) {
        isLoadingData = loadingData;
    }

    /**
     * Same rebuild as buildRolesData, keyed by shift type id in a LongSparseArray; with duplicate
     * ids, the last item wins.
     */
    public void setShiftTypes(List<ScheduleShiftType> shiftTypes) {
        this.scheduleShiftTypeList = shiftTypes;
        shiftTypeMap.clear();
        //update shift type map
        for (int i = 0; i < this.scheduleShiftTypeList.size(); i++) {
            shiftTypeMap.put(scheduleShiftTypeList.get(i).getId(), scheduleShiftTypeList.get(i));
        }
    }
}
