/*
 * Gives Realm access to RShift records, which serve as both the stored and the UI type, with
 * FakeMapper passed as mapper.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.core.mapper.FakeMapper;
import com.dorvofen.ninetofiveapp.models.data.RShift;

import java.util.List;

public class ShiftRepository extends BaseRepository<RShift, RShift, FakeMapper> {

    public ShiftRepository() {
        super(RShift.class, RShift.class, FakeMapper.class);
    }

    /**
     * Each of the four transform overrides returns null without touching its argument or the
     * mapper.
     */
    @Override
    public RShift transformRealmToUI(RShift realmObject) {
        return null;
    }

    @Override
    public RShift transformUIToRealm(RShift uiObject) {
        return null;
    }

    @Override
    public List<RShift> transformRealmToUI(List<RShift> list) {
        return null;
    }

    @Override
    public List<RShift> transformUIToRealm(List<RShift> list) {
        return null;
    }

}
