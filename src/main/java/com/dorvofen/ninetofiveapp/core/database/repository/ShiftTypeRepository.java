/*
 * Stores and reads shift types in Realm, mapping RShiftType records to ScheduleShiftType models
 * and back through a ShiftTypeMapper. Single objects and whole lists each go through their own
 * mapper call.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.models.data.RShiftType;
import com.dorvofen.ninetofiveapp.models.network.schedule.ShiftTypeMapper;

import java.util.List;

import planday.repositories.mobile_schedule.network.model.ScheduleShiftType;

public class ShiftTypeRepository extends BaseRepository<RShiftType, ScheduleShiftType,
        ShiftTypeMapper> {

    /** constructor */
    public ShiftTypeRepository() {
        super(RShiftType.class, ScheduleShiftType.class, ShiftTypeMapper.class);
    }

    @Override
    public ScheduleShiftType transformRealmToUI(RShiftType realmObject) {
        return mMapper.transform(realmObject);
    }

    @Override
    public RShiftType transformUIToRealm(ScheduleShiftType uiObject) {
        return mMapper.transform(uiObject);
    }

    /**
     * List conversions go to the mapper directly, leaving null or empty input to
     * transformRShiftTypeList and transformShiftTypeList.
     */
    @Override
    public List<ScheduleShiftType> transformRealmToUI(List<RShiftType> list) {
        return mMapper.transformRShiftTypeList(list);
    }

    @Override
    public List<RShiftType> transformUIToRealm(List<ScheduleShiftType> list) {
        return mMapper.transformShiftTypeList(list);
    }

}
