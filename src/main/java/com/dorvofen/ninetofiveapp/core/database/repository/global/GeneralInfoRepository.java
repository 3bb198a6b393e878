/*
 * Keeps a single BasicInfo snapshot for the last active account, stored as JSON in an RGeneralInfo
 * row. Static methods do the Realm work on an instance they are given. The instance methods pass a
 * reader or a SaveBasicInfoTransaction to the inherited getByQuery and executeQuery.
 */
package com.dorvofen.ninetofiveapp.core.database.repository.global;

import com.dorvofen.ninetofiveapp.models.data.global.RGeneralInfo;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils;

import io.realm.Realm;

import java.util.List;

import unnamed.SaveBasicInfoTransaction;
import unnamed.LastActiveAccountReader;

public class GeneralInfoRepository extends BaseGlobalRepository<RGeneralInfo, RGeneralInfo, Object> {
    public GeneralInfoRepository() {
        super(RGeneralInfo.class, RGeneralInfo.class, Object.class);
    }

    @Override
    public RGeneralInfo transformRealmToUI(RGeneralInfo realmModel) {
        return null;
    }

    @Override
    public RGeneralInfo transformUIToRealm(RGeneralInfo uiModel) {
        return null;
    }

    @Override
    public List<RGeneralInfo> transformRealmToUI(List<RGeneralInfo> realmModel) {
        return null;
    }

    @Override
    public List<RGeneralInfo> transformUIToRealm(List<RGeneralInfo> uiModel) {
        return null;
    }

    /**
     * Calls insertOrUpdate, so Realm requires it to run inside a write transaction.
     */
    public static void saveBasicInfoInRealm(GeneralInfoRepository reference, BasicInfo info, Realm realm) {
        RGeneralInfo rGeneralInfo = new RGeneralInfo();
        // Only the first record is looked at, so the table is treated as holding one row.
        RGeneralInfo rGeneralInfoQuery = (RGeneralInfo) realm.where(reference.mRealmModel).findFirst();
        // Reuse the existing record, otherwise create it with id 1
        if (rGeneralInfoQuery != null) {
            rGeneralInfo = rGeneralInfoQuery;
        } else {
            rGeneralInfo.setId(1);
        }

        // The whole BasicInfo is serialized with GsonUtils.toJson2, replacing any earlier JSON in
        // the row.
        rGeneralInfo.setBasicInfo(GsonUtils.toJson2(info));
        realm.insertOrUpdate(rGeneralInfo);
    }

    /**
     * Returns null when there is no row or the row holds no JSON. Otherwise the JSON is parsed
     * back into a BasicInfo.
     */
    public static BasicInfo readBasicInfoLastActiveAccount(Realm realm) {
        RGeneralInfo rGeneralInfo = (RGeneralInfo) realm.where(RGeneralInfo.class).findFirst();
        if (rGeneralInfo != null && rGeneralInfo.getBasicInfo() != null) {
            return (BasicInfo) GsonUtils.fromJson2(BasicInfo.class, rGeneralInfo.getBasicInfo());
        }
        return null;
    }

    public BasicInfo getBasicInfoLastActiveAccount() {
        // Reads through getByQuery with a LastActiveAccountReader and casts the result to
        // BasicInfo.
        return (BasicInfo) getByQuery(new LastActiveAccountReader());
    }

    public void saveBasicInfoLastActiveAccount(BasicInfo basicInfo) {
        // The write runs through executeQuery, using a SaveBasicInfoTransaction that holds this
        // repository and the info.
        executeQuery(new SaveBasicInfoTransaction(this, basicInfo));
    }
}
