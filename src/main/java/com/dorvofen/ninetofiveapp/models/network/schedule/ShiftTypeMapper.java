package com.dorvofen.ninetofiveapp.models.network.schedule;

import com.dorvofen.ninetofiveapp.models.data.RShiftType;

import java.util.ArrayList;
import java.util.List;

import planday.repositories.mobile_schedule.network.model.ScheduleShiftType;

/**
 * Converts in both directions between ScheduleShiftType and RShiftType by copying the same nine
 * fields.
 */
public class ShiftTypeMapper {
    /**
     * A null item gives null.
     */
    public RShiftType transform(ScheduleShiftType item) {
        if (item != null) {
            RShiftType realmItem = new RShiftType();
            realmItem.setId(item.id);
            realmItem.setName(item.name);
            realmItem.setColor(item.color);
            realmItem.setIs_deleted(item.isDeleted);
            realmItem.setPayPercentage(item.payPercentage);
            realmItem.setPayMonetary(item.payMonetary);
            realmItem.setAllowsBreak(item.allowsBreaks);
            realmItem.setPaymentType(item.paymentType);
            realmItem.setSalaryCode(item.salaryCode);
            return realmItem;
        }

        return null;
    }

    /**
     * Copies the same fields as the other transform, so a field added there must be added here as
     * well.
     */
    public ScheduleShiftType transform(RShiftType realmItem) {
        if (realmItem != null) {
            ScheduleShiftType item = new ScheduleShiftType();
            item.id = realmItem.getId();
            item.name = realmItem.getName();
            item.color = realmItem.getColor();
            item.isDeleted = realmItem.is_deleted();
            item.payPercentage = realmItem.getPayPercentage();
            item.payMonetary = realmItem.getPayMonetary();
            item.allowsBreaks = realmItem.getAllowsBreak();
            item.paymentType = realmItem.getPaymentType();
            item.salaryCode = realmItem.getSalaryCode();
            return item;
        }

        return null;
    }

    /**
     * Null entries are dropped, so the result can be shorter than the input. The input list itself
     * must not be null.
     */
    public List<ScheduleShiftType> transformRShiftTypeList(List<RShiftType> realmShiftTypeList) {
        List<ScheduleShiftType> shiftTypeList = new ArrayList<>(realmShiftTypeList.size());
        for (RShiftType _realmItem : realmShiftTypeList) {
            ScheduleShiftType _item = transform(_realmItem);
            if (_item != null) {
                shiftTypeList.add(_item);
            }
        }

        return shiftTypeList;
    }


    /**
     * Same rules as transformRShiftTypeList: null entries are skipped and a null list is not
     * accepted.
     */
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
