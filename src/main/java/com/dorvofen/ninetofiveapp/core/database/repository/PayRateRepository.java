/*
 * Gives Realm access to RPayRate records, which are used as both the stored and the UI type, with
 * PayRateMapper named as mapper.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.models.data.RPayRate;
import com.dorvofen.ninetofiveapp.models.ui.payrate.PayRateMapper;

import java.util.List;

public class PayRateRepository extends BaseRepository<RPayRate, RPayRate, PayRateMapper> {

    public PayRateRepository(){
        super(RPayRate.class, RPayRate.class, PayRateMapper.class);
    }

    /**
     * None of the four transform overrides uses the mapper; each returns null whatever it is
     * given.
     */
    @Override
    public RPayRate transformRealmToUI(RPayRate realmObject) {
        return null;
    }

    @Override
    public RPayRate transformUIToRealm(RPayRate uiObject) {
        return null;
    }

    @Override
    public List<RPayRate> transformRealmToUI(List<RPayRate> list) {
        return null;
    }

    @Override
    public List<RPayRate> transformUIToRealm(List<RPayRate> list) {
        return null;
    }
}
