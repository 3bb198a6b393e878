/*
 * Converts time sheet types between the Realm model RTimeSheetType and the network model
 * TimeSheetType through TimeSheetTypeMapper, in both directions, for single items and for lists.
 * Lookup by id is split into a static query that needs an open Realm and an instance method that
 * passes a RealmDataLoader to getByQuery.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.models.data.RTimeSheetType;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetType;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetTypeMapper;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import unnamed.RealmDataLoader;

public class TimeSheetTypeRepository extends BaseRepository<RTimeSheetType, TimeSheetType, TimeSheetTypeMapper> {

    @Override
    public TimeSheetType transformRealmToUI(RTimeSheetType realmModel) {
        return mMapper.transform(realmModel);
    }

    @Override
    public RTimeSheetType transformUIToRealm(TimeSheetType uiModel) {
        return mMapper.transform(uiModel);
    }

    @Override
    public List<TimeSheetType> transformRealmToUI(List<RTimeSheetType> realmModel) {
        return mMapper.transformRTimeSheetTypeList(realmModel);
    }

    @Override
    public List<RTimeSheetType> transformUIToRealm(List<TimeSheetType> uiModel) {
        return mMapper.transformTimeSheetTypeList(uiModel);
    }

    public TimeSheetTypeRepository() {
        super(RTimeSheetType.class, TimeSheetType.class, TimeSheetTypeMapper.class);
    }

    /**
     * Skips records flagged isDeleted and passes the first match for the id through the mapper.
     * When nothing matches, findFirst yields null, and that null is what reaches the mapper.
     */
    public static TimeSheetType queryTimeSheetTypeById(TimeSheetTypeRepository reference, long id, Realm realm) {
        RealmQuery<RTimeSheetType> query = realm.where(reference.mRealmModel);
        query.equalTo("isDeleted", Boolean.FALSE);
        query.equalTo("id", id);
        return reference.transformRealmToUI((RTimeSheetType) query.findFirst());
    }

    /**
     * Runs the lookup through getByQuery with a RealmDataLoader built from this repository, the id
     * and 2, then casts the result to TimeSheetType.
     */
    public TimeSheetType getTimeSheetTypeById(long id) {
        return (TimeSheetType) getByQuery(new RealmDataLoader(this, id, 2));
    }
}
