/*
 * Tells the Realm library how to handle its single model class, AccountRealm. It maps the class to
 * and from the table name "AccountRealm", describes the class's five columns, and builds proxies
 * that bind an AccountRealm to a stored row. Each method that takes a class or name checks it
 * against AccountRealm first and otherwise throws the exception returned by h or i. Copying into
 * the database (c) and copying out of it (e) both use a caller-owned identity map, so an object
 * met twice maps to one result. Proxy creation in p and c fills the thread-local context in
 * BaseRealm.l0 just before a proxy is constructed and clears it afterwards.
 */
package io.realm;

import com.example.repository_accounts.realm.model.AccountRealm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RealmModule
class AccountRealmModuleMediator extends RealmProxyMediator {

    /**
     * Built once in the static block and wrapped as unmodifiable, so the reference handed out by j
     * cannot be used to change the module's class list.
     */
    public static final Set<Class<? extends RealmModel>> a;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(1);
        modelClasses.add(AccountRealm.class);
        a = Collections.unmodifiableSet(modelClasses);
    }

    public AccountRealmModuleMediator() {
    }

    /**
     * Rejects any class but AccountRealm. It then reads the "AccountRealm" schema and records a
     * column entry for each of the five persisted fields, storing them in e through i in the same
     * order that c writes them.
     */
    @Override
    public final ColumnInfo d(Class clazz, OsSchemaInfo schemaInfo) {
        RealmProxyMediator.a(clazz);
        if (!clazz.equals(AccountRealm.class)) {
            throw RealmProxyMediator.h(clazz);
        }
        OsObjectSchemaInfo expectedInfo = com_example_repository_accounts_realm_model_AccountRealmRealmProxy.i0;
        // The 5 here matches the five column fields assigned just below.
        com_example_repository_accounts_realm_model_AccountRealmRealmProxy.AccountRealmColumnInfo columnInfo = new com_example_repository_accounts_realm_model_AccountRealmRealmProxy.AccountRealmColumnInfo(5, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AccountRealm");
        columnInfo.e = columnInfo.a("fileName", "fileName", objectSchemaInfo);
        columnInfo.f = columnInfo.a("portalName", "portalName", objectSchemaInfo);
        columnInfo.g = columnInfo.a("employeeName", "employeeName", objectSchemaInfo);
        columnInfo.h = columnInfo.a("addedTime", "addedTime", objectSchemaInfo);
        columnInfo.i = columnInfo.a("lastLogin", "lastLogin", objectSchemaInfo);
        return columnInfo;
    }

    @Override
    public final Set<Class<? extends RealmModel>> j() {
        return a;
    }

    /**
     * Name lookup for a class; f below is its exact inverse, so "AccountRealm" and
     * AccountRealm.class must stay in step in both.
     */
    @Override
    public final String m(Class clazz) {
        if (clazz.equals(AccountRealm.class)) {
            return "AccountRealm";
        }
        throw RealmProxyMediator.h(clazz);
    }

    /**
     * The context is filled with the realm, row and column info before the proxy is constructed.
     * The finally block clears it even when the class is rejected, so a failed call leaves no row
     * attached to this thread.
     */
    @Override
    public final RealmModel p(Class clazz,
                        Object baseRealm,
                        Row row,
                        ColumnInfo columnInfo,
                        boolean acceptDefaultValue,
                        List excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.l0.get();
        try {
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            RealmProxyMediator.a(clazz);

            if (clazz.equals(AccountRealm.class)) {
                return (RealmModel) clazz.cast(new com_example_repository_accounts_realm_model_AccountRealmRealmProxy());
            }
            throw RealmProxyMediator.h(clazz);
        } finally {
            objectContext.a();
        }
    }

    @Override
    public final HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> g() {
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(1);
        infoMap.put(AccountRealm.class, com_example_repository_accounts_realm_model_AccountRealmRealmProxy.i0);
        return infoMap;
    }

    @Override
    public final Class<? extends RealmModel> f(String className) {
        RealmProxyMediator.b(className);

        if (className.equals("AccountRealm")) {
            return AccountRealm.class;
        }
        throw RealmProxyMediator.i(className);
    }

    /**
     * Unlike the equals checks elsewhere, this also returns true for subclasses of AccountRealm,
     * such as its generated proxy.
     */
    @Override
    public final boolean n(Class clazz) {
        return AccountRealm.class.isAssignableFrom(clazz);
    }

    @Override
    public final boolean q() {
        return true;
    }

    /**
     * For a proxy, the declared model class is its superclass, so clazz resolves to AccountRealm
     * for managed and unmanaged objects alike.
     */
    @Override
    public final RealmModel c(Realm realm,
                        RealmModel realmObject,
                        boolean update,
                        HashMap cache,
                        Set flags) {
        Class clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();

        if (!clazz.equals(AccountRealm.class)) {
            throw RealmProxyMediator.h(clazz);
        }
        RealmSchema schema = realm.m0;
        com_example_repository_accounts_realm_model_AccountRealmRealmProxy.AccountRealmColumnInfo columnInfo = (com_example_repository_accounts_realm_model_AccountRealmRealmProxy.AccountRealmColumnInfo) schema.c(AccountRealm.class);
        AccountRealm object = (AccountRealm) realmObject;
        OsObjectSchemaInfo expectedInfo = com_example_repository_accounts_realm_model_AccountRealmRealmProxy.i0;
        // An object already managed by this Realm is returned as it is
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy managedProxy = (RealmObjectProxy) object;
            if (managedProxy.x().e != null) {
                BaseRealm otherRealm = managedProxy.x().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.s.c)) {
                    return (RealmModel) clazz.cast(object);
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.l0;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // The cache maps source objects to the proxies already made in this copy run, so an object
        // reached twice yields one row, not two.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            object = (AccountRealm) cachedProxy;
        } else {
            com_example_repository_accounts_realm_model_AccountRealmRealmProxy existingProxy = null;
            if (update) {
                // Look up an existing row by its file name
                Table table = schema.e(AccountRealm.class);
                long rowIndex = table.e(columnInfo.e, object.realmGet$fileName());
                // A result of -1 means no row has this file name, so the call falls through to the
                // insert branch below.
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    try {
                        objectContext.b(realm, table.p(rowIndex), columnInfo, false, Collections.EMPTY_LIST);
                        existingProxy = new com_example_repository_accounts_realm_model_AccountRealmRealmProxy();
                        cache.put(object, existingProxy);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // Only reached with update still true when a matching row was found, so existingProxy
            // is set. All five columns are rewritten from the source, and the proxy bound to that
            // row is returned.
            if (update) {
                Table table = schema.e(AccountRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.i(columnInfo.e, object.realmGet$fileName());
                builder.i(columnInfo.f, object.realmGet$portalName());
                builder.i(columnInfo.g, object.realmGet$employeeName());
                builder.d(columnInfo.h, object.realmGet$addedTime());
                builder.d(columnInfo.i, object.realmGet$lastLogin());
                builder.m();
                object = existingProxy;
            } else {
                RealmObjectProxy copiedProxy = (RealmObjectProxy) cache.get(object);
                if (copiedProxy != null) {
                    object = (AccountRealm) copiedProxy;
                } else {
                    // Insert path: builds a new row from the five values. The new row is bound to
                    // a fresh proxy through the thread-local context, and that proxy is cached
                    // against the source object.
                    Table table = schema.e(AccountRealm.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.i(columnInfo.e, object.realmGet$fileName());
                    builder.i(columnInfo.f, object.realmGet$portalName());
                    builder.i(columnInfo.g, object.realmGet$employeeName());
                    builder.d(columnInfo.h, object.realmGet$addedTime());
                    builder.d(columnInfo.i, object.realmGet$lastLogin());
                    UncheckedRow row = builder.l();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                    newObjectContext.b(realm, row, schema.c(AccountRealm.class), false, Collections.EMPTY_LIST);
                    com_example_repository_accounts_realm_model_AccountRealmRealmProxy newProxy = new com_example_repository_accounts_realm_model_AccountRealmRealmProxy();
                    newObjectContext.a();
                    cache.put(object, newProxy);
                    object = newProxy;
                }
            }
        }
        return (RealmModel) clazz.cast(object);
    }

    /**
     * Copies a managed AccountRealm out into a plain AccountRealm. The cache holds a CacheData per
     * source, with a depth and the copy already made. With no entry, a new copy is made and stored
     * at depth 0. An entry at depth 0 or less is returned at once without copying again. A deeper
     * entry, for example depth 2, has its object reused, its depth lowered to 0 and its five
     * fields copied over again.
     */
    @Override
    public final RealmModel e(RealmModel realmObject, HashMap cache) {
        Class realmClazz = realmObject.getClass().getSuperclass();

        if (!realmClazz.equals(AccountRealm.class)) {
            throw RealmProxyMediator.h(realmClazz);
        }
        com_example_repository_accounts_realm_model_AccountRealmRealmProxyInterface source = (AccountRealm) realmObject;
        OsObjectSchemaInfo expectedInfo = com_example_repository_accounts_realm_model_AccountRealmRealmProxy.i0;
        RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(source);
        AccountRealm unmanagedCopy;
        if (cachedData == null) {
            unmanagedCopy = new AccountRealm();
            cache.put(source, new RealmObjectProxy.CacheData<>(0, unmanagedCopy));
        } else {
            int minDepth = cachedData.a;
            RealmModel cachedObject = cachedData.b;
            if (minDepth <= 0) {
                unmanagedCopy = (AccountRealm) cachedObject;
                return (RealmModel) realmClazz.cast(unmanagedCopy);
            }
            unmanagedCopy = (AccountRealm) cachedObject;
            cachedData.a = 0;
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) source).x().e;
        unmanagedCopy.realmSet$fileName(source.realmGet$fileName());
        unmanagedCopy.realmSet$portalName(source.realmGet$portalName());
        unmanagedCopy.realmSet$employeeName(source.realmGet$employeeName());
        unmanagedCopy.realmSet$addedTime(source.realmGet$addedTime());
        unmanagedCopy.realmSet$lastLogin(source.realmGet$lastLogin());
        return (RealmModel) realmClazz.cast(unmanagedCopy);
    }

    /**
     * Never returns normally. For AccountRealm it throws the exception that k builds from the full
     * class name, and for any other class it throws the one from h.
     */
    @Override
    public final void r(Realm realm,
                   RealmModel object,
                   RealmModel cachedObject,
                   HashMap cache) {
        Class clazz = cachedObject.getClass().getSuperclass();
        if (clazz.equals(AccountRealm.class)) {
            throw RealmProxyMediator.k("com.example.repository_accounts.realm.model.AccountRealm");
        } else {
            throw RealmProxyMediator.h(clazz);
        }
    }

    /**
     * Gives false for AccountRealm and throws for any other class, so callers only get an answer
     * for the one class this module knows.
     */
    @Override
    public final boolean o(Class clazz) {
        if (clazz.equals(AccountRealm.class)) {
            return false;
        }
        throw RealmProxyMediator.h(clazz);
    }

}
