/*
 * Copies shift type fields one by one between the network ScheduleShiftType and RShiftType, in
 * both directions, and applies the same copy to whole lists. Each single transform returns null
 * for null input. The list methods drop those nulls, so an output list can be shorter than its
 * input.
 */
package com.dorvofen.ninetofiveapp.models.network.schedule;

import com.dorvofen.ninetofiveapp.models.data.RShiftType;

import java.util.ArrayList;
import java.util.List;

import planday.repositories.mobile_schedule.network.model.ScheduleShiftType;

public class ShiftTypeMapper {
    /**
     * The accessor names differ in spelling: isDeleted feeds setIs_deleted and getAllowsBreaks
     * feeds setAllowsBreak. A new field must be added here and in the reverse overload, or it is
     * lost on a round trip.
     */
    public RShiftType transform(ScheduleShiftType item) {
        if (item != null) {
            RShiftType realmItem = new RShiftType();
            realmItem.setId(item.getId());
            realmItem.setName(item.getName());
            realmItem.setColor(item.getColor());
            realmItem.setIs_deleted(item.isDeleted());
            realmItem.setPayPercentage(item.getPayPercentage());
            realmItem.setPayMonetary(item.getPayMonetary());
            realmItem.setAllowsBreak(item.getAllowsBreaks());
            realmItem.setPaymentType(item.getPaymentType());
            realmItem.setSalaryCode(item.getSalaryCode());
            return realmItem;
        }

        return null;
    }

    /**
     * Inverse of the overload above: is_deleted maps to setDeleted, and getAllowsBreak maps to
     * setAllowsBreaks.
     */
    public ScheduleShiftType transform(RShiftType realmItem) {
        if (realmItem != null) {
            ScheduleShiftType item = new ScheduleShiftType();
            item.setId(realmItem.getId());
            item.setName(realmItem.getName());
            item.setColor(realmItem.getColor());
            item.setDeleted(realmItem.is_deleted());
            item.setPayPercentage(realmItem.getPayPercentage());
            item.setPayMonetary(realmItem.getPayMonetary());
            item.setAllowsBreaks(realmItem.getAllowsBreak());
            item.setPaymentType(realmItem.getPaymentType());
            item.setSalaryCode(realmItem.getSalaryCode());
            return item;
        }

        return null;
    }

    public List<ScheduleShiftType> transformRShiftTypeList(List<RShiftType> realmShiftTypeList) {
        // The input list must not be null, because size() is read first; that size only sets the
        // initial capacity.
        List<ScheduleShiftType> shiftTypeList = new ArrayList<>(realmShiftTypeList.size());
        for (RShiftType _realmItem : realmShiftTypeList) {
            ScheduleShiftType _item = transform(_realmItem);
            if (_item != null) {
                shiftTypeList.add(_item);
            }
        }

        return shiftTypeList;
    }


    public List<RShiftType> transformShiftTypeList(List<ScheduleShiftType> shiftTypeList) {

        List<RShiftType> realmShiftTypeList = new ArrayList<>(shiftTypeList.size());
        for (ScheduleShiftType _item : shiftTypeList) {
            RShiftType _realmItem = transform(_item);
            if (_realmItem != null) {
                realmShiftTypeList.add(_realmItem);
            }
        }

        return realmShiftTypeList;
    }
}
