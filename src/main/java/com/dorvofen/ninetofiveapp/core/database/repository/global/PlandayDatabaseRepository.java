/*
 * Tracks the portal databases the app knows about. Each RPlandayDatabase row is keyed by fileName
 * and holds a BasicInfo as JSON, a lastLogin time and an addedTime. The current row's fileName
 * comes from RealmHelper.getEncryptionKey(true), injected lazily through Koin. Public instance
 * methods pass executor or query objects to the inherited getByQuery and executeQuery, while
 * static methods do the Realm reads and writes on an instance they are given. For the portal list,
 * rows are mapped to Portal objects through PortalMapper.
 */
package com.dorvofen.ninetofiveapp.core.database.repository.global;

import com.dorvofen.biz.modularisation.RealmHelper;
import com.dorvofen.ninetofiveapp.core.helper.LoginHelper;
import com.dorvofen.ninetofiveapp.models.data.global.RPlandayDatabase;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.network.response.profile.PersonalDetails;
import com.dorvofen.ninetofiveapp.models.ui.Portal;
import com.dorvofen.ninetofiveapp.models.ui.PortalMapper;
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import planday.util.logger.TLog;

import unnamed.ConcatHelpers;
import unnamed.DatabaseTransactionExecutor;
import unnamed.PlandayRepositoryQuery;
import unnamed.TemplateDataSource;

public class PlandayDatabaseRepository extends BaseGlobalRepository<RPlandayDatabase, Portal, PortalMapper> {
    /**
     * Upper bound on how many portals queryListPortal returns.
     */
    private static final int LIMIT_PORTAL_LIST_SIZE = 15;
    /**
     * Koin resolves the helper on the first getValue call, not when this repository is
     * constructed.
     */
    private final Lazy<RealmHelper> realmHelper = KoinJavaComponent.inject(RealmHelper.class);

    public PlandayDatabaseRepository() {
        super(RPlandayDatabase.class, Portal.class, PortalMapper.class);
    }

    @Override
    public Portal transformRealmToUI(RPlandayDatabase realmModel) {
        return mMapper.transform(realmModel);
    }

    @Override
    public RPlandayDatabase transformUIToRealm(Portal uiModel) {
        return mMapper.transform(uiModel);
    }

    @Override
    public List<Portal> transformRealmToUI(List<RPlandayDatabase> realmModel) {
        // A null list maps to null, not to an empty list.
        if (realmModel == null) return null;
        return mMapper.transformRPlandayDatabaseList(realmModel);
    }

    @Override
    public List<RPlandayDatabase> transformUIToRealm(List<Portal> uiModel) {
        if (uiModel == null) return null;
        return mMapper.transformPortalList(uiModel);
    }

    /**
     * Writes the current BasicInfo singleton into the row keyed by encryptionKey, reusing that row
     * or creating it. Because it calls insertOrUpdate, it must run inside a write transaction.
     */
    public static void createOrUpdateRecord(PlandayDatabaseRepository reference, String encryptionKey, Realm realm) {
        BasicInfo basicInfo = BasicInfo.getInstance();
        // getProfile() is called without a null check, so the singleton must already hold a
        // profile.
        PersonalDetails currentPD = basicInfo.getProfile().getPersonalDetails();
        // Skip profiles without a valid id
        if ((currentPD != null) && (currentPD.getId() <= 0)) return;
        RPlandayDatabase rPlandayDatabase = new RPlandayDatabase();
        RealmQuery<RPlandayDatabase> query = realm.where(reference.mRealmModel);
        query.equalTo("fileName", encryptionKey);
        RPlandayDatabase rPlandayDatabaseFromDB = query.findFirst();
        // An existing row keeps its other fields, such as lastLogin. Only its JSON is replaced
        // below.
        if (rPlandayDatabaseFromDB != null) {
            rPlandayDatabase = rPlandayDatabaseFromDB;
        } else {
            rPlandayDatabase.setFileName(encryptionKey);
        }
        rPlandayDatabase.setBasicInfoString(GsonUtils.toJson2(basicInfo));
        realm.insertOrUpdate(rPlandayDatabase);
    }

    public void createOrUpdateRecordForCurrentAccount() {
        String encryptionKey = realmHelper.getValue().getEncryptionKey(true);
        // Nothing is written when no encryption key is available.
        if (encryptionKey == null) {
            return;
        }
        // The write runs in executeQuery through a DatabaseTransactionExecutor built from this
        // repository, the key and 0.
        executeQuery(new DatabaseTransactionExecutor(this, encryptionKey, 0));
    }

    /**
     * Picks the row with the largest lastLogin and parses its JSON: given rows at lastLogin 5 and
     * 9, the row at 9 wins. Returns null when the table is empty.
     */
    public static BasicInfo queryBILastActiveAccount(PlandayDatabaseRepository reference, Realm realm) {
        RealmResults<RPlandayDatabase> list = realm.where(reference.mRealmModel).findAll();
        if (list.size() == 0) return null;
        list = list.sort("lastLogin", Sort.DESCENDING);
        RPlandayDatabase rPlandayDatabase = list.get(0);
        return (BasicInfo) GsonUtils.fromJson2(BasicInfo.class, rPlandayDatabase.getBasicInfoString());
    }

    public BasicInfo getBILastActiveAccount() {
        return (BasicInfo) getByQuery(new PlandayRepositoryQuery(this, 0));
    }

    public static List<Portal> queryListPortal(PlandayDatabaseRepository reference, Realm realm) {
        RealmQuery<RPlandayDatabase> query = realm.where(reference.mRealmModel);
        // A single-field sort is ascending, so the earliest addedTime comes first.
        query.sort("addedTime");
        List<Portal> listPortal = reference.transformRealmResults(query.findAll());
        // With 20 stored portals, only the 15 added earliest are returned.
        if (listPortal.size() > LIMIT_PORTAL_LIST_SIZE) {
            listPortal = listPortal.subList(0, LIMIT_PORTAL_LIST_SIZE);
        }
        return listPortal;
    }

    @SuppressWarnings("unchecked")
    public List<Portal> getListPortal() {
        return (List<Portal>) getByQuery(new PlandayRepositoryQuery(this, 1));
    }

    /**
     * Any exception is logged and not rethrown. The method then returns currentFileName as it
     * stood when the exception was thrown.
     */
    public static String queryNameOfCurrentActiveDatabase(PlandayDatabaseRepository reference, Realm realm) {
        String currentFileName = "";
        try {
            currentFileName = reference.realmHelper.getValue().getEncryptionKey(true);
            RealmQuery<RPlandayDatabase> query = realm.where(reference.mRealmModel);
            query.equalTo("fileName", currentFileName);
            RPlandayDatabase rPlandayDatabase = query.findFirst();
            if (rPlandayDatabase != null) {
                return rPlandayDatabase.getFileName();
            }
        } catch (Exception e) {
            TLog.logException(e);
        }
        return currentFileName;
    }

    public String getNameOfCurrentActiveDatabase() {
        return (String) getByQuery(new PlandayRepositoryQuery(this, 2));
    }

    /**
     * Uses the same key guard as createOrUpdateRecordForCurrentAccount, but builds the executor
     * with 1.
     */
    public void processStaticData() {
        String encryptionKey = realmHelper.getValue().getEncryptionKey(true);
        if (encryptionKey == null) {
            return;
        }
        executeQuery(new DatabaseTransactionExecutor(this, encryptionKey, 1));
    }

    public void clearStoredUserDataIfExisting(String prod, String userId) {
        // Joins prod and userId with a dot to form the id passed to removeAccountAsync: prod "eu"
        // and userId "42" give "eu.42".
        String bid = ConcatHelpers.concatStrings(prod, ".", userId);
        LoginHelper.removeAccountAsync(bid);
    }

    /**
     * Unlike the other static queries, it needs no repository and queries RPlandayDatabase
     * directly. Returns null when the row or its JSON is missing.
     */
    public static BasicInfo queryBasicInfoByFileName(String dbName, Realm realm) {
        RealmQuery<RPlandayDatabase> query = realm.where(RPlandayDatabase.class);
        query.equalTo("fileName", dbName);
        RPlandayDatabase rPlandayDatabase = query.findFirst();
        if ((rPlandayDatabase == null) || (rPlandayDatabase.getBasicInfoString() == null))
            return null;
        return (BasicInfo) GsonUtils.fromJson2(BasicInfo.class, rPlandayDatabase.getBasicInfoString());
    }

    public BasicInfo getBasicInfoByFileName(String fileName) {
        // Loads through a TemplateDataSource built from the file name and 6, then casts the result
        // to BasicInfo.
        return (BasicInfo) getByQuery(new TemplateDataSource(fileName, 6));
    }

    /**
     * Stamps the row for encryptionKey with the current time and the current BasicInfo JSON.
     * Unlike createOrUpdateRecord, it never creates a row: a missing or invalid row is left as it
     * is.
     */
    public static void updateLastLogin(PlandayDatabaseRepository reference, String encryptionKey, Realm realm) {
        BasicInfo currentBasicInfo = BasicInfo.getInstance();
        RealmQuery<RPlandayDatabase> query = realm.where(reference.mRealmModel);
        query.equalTo("fileName", encryptionKey);
        RPlandayDatabase rPlandayDatabase = query.findFirst();
        if ((rPlandayDatabase == null || !rPlandayDatabase.isValid())) {
            return;
        }

        rPlandayDatabase.setLastLogin(System.currentTimeMillis());
        rPlandayDatabase.setBasicInfoString(GsonUtils.toJson2(currentBasicInfo));

        realm.insertOrUpdate(rPlandayDatabase);
    }
}
