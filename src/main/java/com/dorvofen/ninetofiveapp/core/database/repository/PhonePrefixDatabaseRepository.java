/*
 * Stores and reads phone prefixes in Realm, with a PhonePrefixMapper turning RPhonePrefix records
 * into PhonePrefix UI models and back, one object or a whole list at a time.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.models.data.RPhonePrefix;
import com.dorvofen.ninetofiveapp.models.ui.system.PhonePrefix;
import com.dorvofen.ninetofiveapp.models.ui.system.PhonePrefixMapper;

import java.util.List;

public class PhonePrefixDatabaseRepository extends BaseRepository<RPhonePrefix, PhonePrefix,
        PhonePrefixMapper> {

    public PhonePrefixDatabaseRepository() {
        super(RPhonePrefix.class, PhonePrefix.class, PhonePrefixMapper.class);
    }

    @Override
    public PhonePrefix transformRealmToUI(RPhonePrefix realmObject) {
        return mMapper.transform(realmObject);
    }

    @Override
    public RPhonePrefix transformUIToRealm(PhonePrefix uiObject) {
        return mMapper.transform(uiObject);
    }

    /**
     * Both list overrides pass their input to the mapper as is, so null and empty lists get
     * whatever handling transformRPhonePrefixList and transformPhonePrefixList give them.
     */
    @Override
    public List<PhonePrefix> transformRealmToUI(List<RPhonePrefix> list) {
        return mMapper.transformRPhonePrefixList(list);
    }

    @Override
    public List<RPhonePrefix> transformUIToRealm(List<PhonePrefix> list) {
        return mMapper.transformPhonePrefixList(list);
    }
}
