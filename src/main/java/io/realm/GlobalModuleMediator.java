/*
 * Realm mediator for a module of two model classes, RPlandayDatabase and RGeneralInfo. Each
 * override matches the class, the superclass of a proxy, or the table name against these two and
 * hands the work to that class's RealmProxy helper. Any other class fails through
 * RealmProxyMediator.h, and any other name through i. Set a lists the module's classes, g maps
 * each class to its proxy's schema info d, and m and f convert between classes and table names.
 */
package io.realm;

import com.dorvofen.ninetofiveapp.models.data.global.RGeneralInfo;
import com.dorvofen.ninetofiveapp.models.data.global.RPlandayDatabase;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RealmModule
class GlobalModuleMediator extends RealmProxyMediator {
    /**
     * Unmodifiable set of the module's two classes, built once in the static block and returned by
     * j.
     */
    public static final Set a;

    static {
        HashSet hashSet = new HashSet(2);
        hashSet.add(RPlandayDatabase.class);
        hashSet.add(RGeneralInfo.class);
        a = Collections.unmodifiableSet(hashSet);
    }

    public GlobalModuleMediator() {
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final RealmModel c(Realm realm, RealmModel realmModel, boolean z, HashMap hashMap, Set set) {
        Class superclass;
        RealmSchema realmSchema = realm.H;
        // A proxy instance is a subclass of its model, so its superclass is the model class; a
        // plain model instance is matched by its own class. For example, a proxy of RGeneralInfo
        // resolves to RGeneralInfo.
        if (realmModel instanceof RealmObjectProxy) {
            superclass = realmModel.getClass().getSuperclass();
        } else {
            superclass = realmModel.getClass();
        }
        if (superclass.equals(RPlandayDatabase.class)) {
            // Column info for the class is looked up in the realm's schema H and passed to the
            // proxy's x0 together with the flag, map and set; the result is cast back to the model
            // class.
            return (RealmModel) superclass.cast(com_dorvofen_ninetofiveapp_models_data_global_RPlandayDatabaseRealmProxy.x0(realm, (com_dorvofen_ninetofiveapp_models_data_global_RPlandayDatabaseRealmProxy.RPlandayDatabaseColumnInfo) realmSchema.c(RPlandayDatabase.class), (RPlandayDatabase) realmModel, z, hashMap, set));
        }
        if (superclass.equals(RGeneralInfo.class)) {
            return (RealmModel) superclass.cast(com_dorvofen_ninetofiveapp_models_data_global_RGeneralInfoRealmProxy.x0(realm, (com_dorvofen_ninetofiveapp_models_data_global_RGeneralInfoRealmProxy.RGeneralInfoColumnInfo) realmSchema.c(RGeneralInfo.class), (RGeneralInfo) realmModel, z, hashMap, set));
        }
        // Only the two module classes are handled; anything else throws the exception built by h.
        throw RealmProxyMediator.h(superclass);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final ColumnInfo d(Class cls, OsSchemaInfo osSchemaInfo) {
        RealmProxyMediator.a(cls);
        if (cls.equals(RPlandayDatabase.class)) {
            return com_dorvofen_ninetofiveapp_models_data_global_RPlandayDatabaseRealmProxy.y0(osSchemaInfo);
        }
        if (cls.equals(RGeneralInfo.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_dorvofen_ninetofiveapp_models_data_global_RGeneralInfoRealmProxy.d;
            // RGeneralInfo's column info is built here rather than by its proxy: two columns, id
            // and basicInfo, each resolved by name against the RGeneralInfo table from
            // osSchemaInfo and stored in fields e and f.
            com_dorvofen_ninetofiveapp_models_data_global_RGeneralInfoRealmProxy.RGeneralInfoColumnInfo columnInfo = new com_dorvofen_ninetofiveapp_models_data_global_RGeneralInfoRealmProxy.RGeneralInfoColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("RGeneralInfo");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("basicInfo", "basicInfo", objectSchemaInfo);
            return columnInfo;
        }
        throw RealmProxyMediator.h(cls);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final RealmModel e(RealmModel realmModel, HashMap hashMap) {
        // Only the superclass is tested, so the argument must be a subclass instance of one of the
        // two models, such as its proxy; otherwise h is thrown.
        Class superclass = realmModel.getClass().getSuperclass();
        if (superclass.equals(RPlandayDatabase.class)) {
            return (RealmModel) superclass.cast(com_dorvofen_ninetofiveapp_models_data_global_RPlandayDatabaseRealmProxy.A0((RPlandayDatabase) realmModel, hashMap));
        }
        if (superclass.equals(RGeneralInfo.class)) {
            return (RealmModel) superclass.cast(com_dorvofen_ninetofiveapp_models_data_global_RGeneralInfoRealmProxy.y0((RGeneralInfo) realmModel, hashMap));
        }
        throw RealmProxyMediator.h(superclass);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final Class f(String str) {
        // Lookup is by exact table name; an unknown name ends in the exception from i.
        RealmProxyMediator.b(str);
        if (str.equals("RPlandayDatabase")) {
            return RPlandayDatabase.class;
        }
        if (str.equals("RGeneralInfo")) {
            return RGeneralInfo.class;
        }
        throw RealmProxyMediator.i(str);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final HashMap g() {
        // A new map is built on each call, keyed by model class, with each proxy's static schema
        // info d as the value.
        HashMap hashMap = new HashMap(2);
        hashMap.put(RPlandayDatabase.class, com_dorvofen_ninetofiveapp_models_data_global_RPlandayDatabaseRealmProxy.d);
        hashMap.put(RGeneralInfo.class, com_dorvofen_ninetofiveapp_models_data_global_RGeneralInfoRealmProxy.d);
        return hashMap;
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final Set j() {
        return a;
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final String m(Class cls) {
        // Table names equal the simple class names, and f does the reverse lookup.
        if (cls.equals(RPlandayDatabase.class)) {
            return "RPlandayDatabase";
        }
        if (cls.equals(RGeneralInfo.class)) {
            return "RGeneralInfo";
        }
        throw RealmProxyMediator.h(cls);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final boolean n(Class cls) {
        // isAssignableFrom also accepts subclasses of either model, such as proxies, unlike the
        // exact equals checks in the other methods.
        return RPlandayDatabase.class.isAssignableFrom(cls) || RGeneralInfo.class.isAssignableFrom(cls);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final boolean o(Class cls) {
        // Both module classes give false; any other class throws instead of returning false.
        if (cls.equals(RPlandayDatabase.class) || cls.equals(RGeneralInfo.class)) {
            return false;
        }
        throw RealmProxyMediator.h(cls);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final RealmModel p(Class cls, Object obj, Row row, ColumnInfo columnInfo, boolean z, List list) {
        // The object context from BaseRealm.F is loaded through b with the realm, row, column
        // info, flag and list before the proxy is constructed. Its a() runs in finally whether
        // construction succeeds or h throws.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.F.get();
        try {
            // obj must be a BaseRealm; any other type fails this cast before any class is checked.
            realmObjectContext.b((BaseRealm) obj, row, columnInfo, z, list);
            RealmProxyMediator.a(cls);
            if (cls.equals(RPlandayDatabase.class)) {
                return (RealmModel) cls.cast(new com_dorvofen_ninetofiveapp_models_data_global_RPlandayDatabaseRealmProxy());
            }
            if (cls.equals(RGeneralInfo.class)) {
                return (RealmModel) cls.cast(new com_dorvofen_ninetofiveapp_models_data_global_RGeneralInfoRealmProxy());
            }
            throw RealmProxyMediator.h(cls);
        } finally {
            realmObjectContext.a();
        }
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final boolean q() {
        return true;
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final void r(Realm realm, RealmModel realmModel, RealmModel realmModel2, HashMap hashMap) {
        // Neither model supports this call: a match throws what k builds from the model's fully
        // qualified name, and any other class throws through h.
        Class superclass = realmModel2.getClass().getSuperclass();
        if (superclass.equals(RPlandayDatabase.class)) {
            throw RealmProxyMediator.k("com.dorvofen.ninetofiveapp.models.data.global.RPlandayDatabase");
        }
        if (superclass.equals(RGeneralInfo.class)) {
            throw RealmProxyMediator.k("com.dorvofen.ninetofiveapp.models.data.global.RGeneralInfo");
        }
        throw RealmProxyMediator.h(superclass);
    }
}
