/*
 * Connects seven Realm model classes to their generated proxy classes so the Realm runtime can
 * reach them through the RealmProxyMediator interface. Most methods dispatch with an equals chain
 * over the same seven classes, or their names, and throw the exception returned by
 * RealmProxyMediator.h, or i for names, for anything else. Schema methods build column info and
 * schema maps from the proxies' static schema fields. Object methods create managed proxies, copy
 * unmanaged object graphs into a Realm, and detach managed graphs into plain objects. ProfileRealm
 * copying and detaching is written out here and calls the linked classes' x0 and y0, while the
 * other six classes go straight to their proxies; both paths share one caller-supplied identity
 * cache through every nested call.
 */
package io.realm;

import com.dorvofen.repositories.hr.realm.model.CurrencyRealm;
import com.dorvofen.repositories.hr.realm.model.PersonalDetailsRealm;
import com.dorvofen.repositories.hr.realm.model.PortalRealm;
import com.dorvofen.repositories.hr.realm.model.PreferencesRealm;
import com.dorvofen.repositories.hr.realm.model.ProfileRealm;
import com.dorvofen.repositories.hr.realm.model.ScheduleRealm;
import com.dorvofen.repositories.hr.realm.model.SecurityRealm;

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
class HrRealmModuleMediator extends RealmProxyMediator {

    /**
     * The seven model classes of this module, built once in the static block and wrapped as an
     * unmodifiable view, so j hands out the same set to every caller and nobody can add to it.
     */
    public static final Set a;
    static {
        HashSet modelClasses = new HashSet<>(7);
        modelClasses.add(SecurityRealm.class);
        modelClasses.add(ScheduleRealm.class);
        modelClasses.add(ProfileRealm.class);
        modelClasses.add(PreferencesRealm.class);
        modelClasses.add(PortalRealm.class);
        modelClasses.add(PersonalDetailsRealm.class);
        modelClasses.add(CurrencyRealm.class);
        // Only the wrapper is published; the HashSet itself is never stored anywhere else, so the
        // set cannot change after class initialization.
        a = Collections.unmodifiableSet(modelClasses);
    }

    public HrRealmModuleMediator() {}

    /**
     * Returns the managed counterpart of obj in realm, creating or, when update is true,
     * overwriting rows. The same cache map is passed into every nested x0 call, so an object
     * reached twice in one graph maps to one managed copy. The flags set is forwarded unchanged to
     * every OsObjectBuilder and nested copy.
     */
    @Override
    public final RealmModel c(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        RealmSchema realmSchema = realm.H;
        // A managed object is an instance of the generated proxy subclass, so its superclass is
        // the model class; for example, a managed ProfileRealm resolves to ProfileRealm.class,
        // while an unmanaged ProfileRealm already is ProfileRealm.class.
        Class realmClass = obj instanceof RealmObjectProxy ? obj.getClass().getSuperclass() : obj.getClass();

        if (realmClass.equals(SecurityRealm.class)) {
            return (RealmModel) realmClass.cast(com_dorvofen_repositories_hr_realm_model_SecurityRealmRealmProxy.x0(realm, (com_dorvofen_repositories_hr_realm_model_SecurityRealmRealmProxy.SecurityRealmColumnInfo) realmSchema.c(SecurityRealm.class), (SecurityRealm) obj, cache, flags));
        }
        if (realmClass.equals(ScheduleRealm.class)) {
            return (RealmModel) realmClass.cast(com_dorvofen_repositories_hr_realm_model_ScheduleRealmRealmProxy.x0(realm, (com_dorvofen_repositories_hr_realm_model_ScheduleRealmRealmProxy.ScheduleRealmColumnInfo) realmSchema.c(ScheduleRealm.class), (ScheduleRealm) obj, cache, flags));
        }
        // ProfileRealm is copied inline rather than by its proxy's x0. The steps are: return a
        // same-realm managed object unchanged, reuse a cached copy, then either overwrite the row
        // that has the same id or insert a new row, with its four links copied recursively.
        if (realmClass.equals(ProfileRealm.class)) {
            com_dorvofen_repositories_hr_realm_model_ProfileRealmRealmProxy.ProfileRealmColumnInfo columnInfo = (com_dorvofen_repositories_hr_realm_model_ProfileRealmRealmProxy.ProfileRealmColumnInfo) realmSchema.c(ProfileRealm.class);
            ProfileRealm profile = (ProfileRealm) obj;
            OsObjectSchemaInfo expectedSchemaInfo = com_dorvofen_repositories_hr_realm_model_ProfileRealmRealmProxy.w;
            // A managed object of this same Realm is returned as is
            if (profile instanceof RealmObjectProxy && !RealmObject.isFrozen(profile)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) profile;
                if (objectProxy.x().e != null) {
                    BaseRealm sourceRealm = objectProxy.x().e;
                    // Only proxies with a non-null x().e get here. Differing b values are refused
                    // with IllegalArgumentException before anything is written. A matching b with
                    // a different path, a null e, or a frozen object falls through and is copied
                    // like an unmanaged object.
                    if (sourceRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.getPath().equals(realm.d.c)) {
                        return (RealmModel) realmClass.cast(profile);
                    }
                }
            }
            ThreadLocal objectContextLocal = BaseRealm.F;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
            // A cache hit means this same input object was already copied earlier in the current
            // graph, so the existing managed copy is returned and no second row is made.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(profile);
            if (cachedProxy != null) {
                profile = (ProfileRealm) cachedProxy;
            } else {
                com_dorvofen_repositories_hr_realm_model_ProfileRealmRealmProxy existingProxy;
                if (update) {
                    // Look up an existing row by primary key; without one the object is created instead
                    Table table = realmSchema.e(ProfileRealm.class);
                    long idColumnKey = columnInfo.e;
                    long id = profile.realmGet$id();
                    // A result of -1L is treated as no match. For example, for an input with id 42
                    // and no row holding 42, update becomes false and the insert branch below runs
                    // instead of the overwrite.
                    long rowKey = Table.nativeFindFirstInt(table.a, idColumnKey, id);
                    if (rowKey == -1L) {
                        update = false;
                        existingProxy = null;
                    } else {
                        try {
                            // The thread-local context is filled with the realm, the found row and
                            // the column info before the proxy is constructed, and a() in finally
                            // runs even if construction throws. The proxy goes into the cache
                            // before any link is copied, so nested copies that share this cache
                            // can find it.
                            objectContext.b(realm, table.o(rowKey), columnInfo, false, Collections.EMPTY_LIST);
                            existingProxy = new com_dorvofen_repositories_hr_realm_model_ProfileRealmRealmProxy();
                            cache.put(profile, existingProxy);
                        } finally {
                            objectContext.a();
                        }
                    }
                } else {
                    existingProxy = null;
                }
                // Overwrite path: every column is given again to one builder in this order: id,
                // the four links, then settings. The builder only finishes with l() after the last
                // column is set. The result is the proxy already bound to the found row.
                if (update) {
                    Table table = realmSchema.e(ProfileRealm.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.d(columnInfo.e, profile.realmGet$id());
                    // Each of the four links follows the same rule. A null link passes only its
                    // column key to f. A link already in the cache passes that managed copy to g.
                    // Any other link is copied first by its class's x0, using that class's column
                    // info and the same cache and flags, and the result goes to g.
                    PreferencesRealm preferences = profile.b();
                    if (preferences == null) {
                        builder.f(columnInfo.f);
                    } else {
                        PreferencesRealm cachedPreferences = (PreferencesRealm) cache.get(preferences);
                        if (cachedPreferences != null) {
                            builder.g(columnInfo.f, cachedPreferences);
                        } else {
                            builder.g(columnInfo.f,
                                    com_dorvofen_repositories_hr_realm_model_PreferencesRealmRealmProxy.x0(realm,
                                    (com_dorvofen_repositories_hr_realm_model_PreferencesRealmRealmProxy.PreferencesRealmColumnInfo) realmSchema.c(PreferencesRealm.class),
                                    preferences, cache, flags));
                        }
                    }
                    PersonalDetailsRealm personalDetails = profile.c();
                    if (personalDetails == null) {
                        builder.f(columnInfo.g);
                    } else {
                        PersonalDetailsRealm cachedPersonalDetails = (PersonalDetailsRealm) cache.get(personalDetails);
                        if (cachedPersonalDetails != null) {
                            builder.g(columnInfo.g, cachedPersonalDetails);
                        } else {
                            builder.g(columnInfo.g,
                                    com_dorvofen_repositories_hr_realm_model_PersonalDetailsRealmRealmProxy.x0(realm,
                                    (com_dorvofen_repositories_hr_realm_model_PersonalDetailsRealmRealmProxy.PersonalDetailsRealmColumnInfo) realmSchema.c(PersonalDetailsRealm.class),
                                    personalDetails, cache, flags));
                        }
                    }
                    PortalRealm portal = profile.N();
                    if (portal == null) {
                        builder.f(columnInfo.h);
                    } else {
                        PortalRealm cachedPortal = (PortalRealm) cache.get(portal);
                        if (cachedPortal != null) {
                            builder.g(columnInfo.h, cachedPortal);
                        } else {
                            builder.g(columnInfo.h,
                                    com_dorvofen_repositories_hr_realm_model_PortalRealmRealmProxy.x0(realm,
                                    (com_dorvofen_repositories_hr_realm_model_PortalRealmRealmProxy.PortalRealmColumnInfo) realmSchema.c(PortalRealm.class),
                                    portal, cache, flags));
                        }
                    }
                    SecurityRealm security = profile.J();
                    if (security == null) {
                        builder.f(columnInfo.i);
                    } else {
                        SecurityRealm cachedSecurity = (SecurityRealm) cache.get(security);
                        if (cachedSecurity != null) {
                            builder.g(columnInfo.i, cachedSecurity);
                        } else {
                            builder.g(columnInfo.i,
                                    com_dorvofen_repositories_hr_realm_model_SecurityRealmRealmProxy.x0(realm,
                                    (com_dorvofen_repositories_hr_realm_model_SecurityRealmRealmProxy.SecurityRealmColumnInfo) realmSchema.c(SecurityRealm.class),
                                    security, cache, flags));
                        }
                    }
                    // Column j, filled from s(), is the settings column in d's ProfileRealm
                    // mapping; it is the only non-key, non-link value of this class.
                    builder.i(columnInfo.j, profile.s());
                    builder.l();
                    // The caller gets the proxy created for the found row, not the unmanaged input
                    // whose values were written.
                    profile = existingProxy;
                } else {
                    // This second cache check repeats the one above, so the insert path never
                    // creates a second row for an input that is already mapped.
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(profile);
                    if (cachedCopy != null) {
                        profile = (ProfileRealm) cachedCopy;
                    } else {
                        Table table = realmSchema.e(ProfileRealm.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        // Only the id and the settings value go through the builder before k()
                        // yields the new row; the four links are set afterwards on the proxy
                        // created for that row.
                        builder.d(columnInfo.e, profile.realmGet$id());
                        builder.i(columnInfo.j, profile.s());
                        UncheckedRow row = builder.k();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
                        ColumnInfo profileColumnInfo = realmSchema.c(ProfileRealm.class);
                        com_dorvofen_repositories_hr_realm_model_ProfileRealmRealmProxyInterface source = profile;
                        // The context is filled before the proxy is constructed and a() is called
                        // right after, the same order as the lookup path, but here without a
                        // try/finally.
                        newObjectContext.b(realm, row, profileColumnInfo, false, Collections.EMPTY_LIST);
                        com_dorvofen_repositories_hr_realm_model_ProfileRealmRealmProxy managedProfile = new com_dorvofen_repositories_hr_realm_model_ProfileRealmRealmProxy();
                        newObjectContext.a();
                        // The new proxy is cached under the input before any link is followed, so
                        // a linked object that refers back to this profile finds the managed copy
                        // instead of recursing into it again.
                        cache.put(source, managedProfile);
                        // Links are set through setters on the new proxy, using the same three-way
                        // rule as the overwrite path. For example, a PortalRealm already copied
                        // elsewhere in the graph is found in the cache and set directly, with no
                        // second copy.
                        PreferencesRealm preferences = source.b();
                        if (preferences == null) {
                            managedProfile.e(null);
                        } else {
                            PreferencesRealm cachedPreferences = (PreferencesRealm) cache.get(preferences);
                            if (cachedPreferences != null) {
                                managedProfile.e(cachedPreferences);
                            } else {
                                managedProfile.e(com_dorvofen_repositories_hr_realm_model_PreferencesRealmRealmProxy.x0(realm,
                                        (com_dorvofen_repositories_hr_realm_model_PreferencesRealmRealmProxy.PreferencesRealmColumnInfo) realmSchema.c(PreferencesRealm.class),
                                        preferences, cache, flags));
                            }
                        }
                        PersonalDetailsRealm personalDetails = source.c();
                        if (personalDetails == null) {
                            managedProfile.I(null);
                        } else {
                            PersonalDetailsRealm cachedPersonalDetails = (PersonalDetailsRealm) cache.get(personalDetails);
                            if (cachedPersonalDetails != null) {
                                managedProfile.I(cachedPersonalDetails);
                            } else {
                                managedProfile.I(com_dorvofen_repositories_hr_realm_model_PersonalDetailsRealmRealmProxy.x0(realm,
                                        (com_dorvofen_repositories_hr_realm_model_PersonalDetailsRealmRealmProxy.PersonalDetailsRealmColumnInfo) realmSchema.c(PersonalDetailsRealm.class),
                                        personalDetails, cache, flags));
                            }
                        }
                        PortalRealm portal = source.N();
                        if (portal == null) {
                            managedProfile.G(null);
                        } else {
                            PortalRealm cachedPortal = (PortalRealm) cache.get(portal);
                            if (cachedPortal != null) {
                                managedProfile.G(cachedPortal);
                            } else {
                                managedProfile.G(com_dorvofen_repositories_hr_realm_model_PortalRealmRealmProxy.x0(realm,
                                        (com_dorvofen_repositories_hr_realm_model_PortalRealmRealmProxy.PortalRealmColumnInfo) realmSchema.c(PortalRealm.class),
                                        portal, cache, flags));
                            }
                        }
                        SecurityRealm security = source.J();
                        if (security == null) {
                            managedProfile.t(null);
                        } else {
                            SecurityRealm cachedSecurity = (SecurityRealm) cache.get(security);
                            if (cachedSecurity != null) {
                                managedProfile.t(cachedSecurity);
                            } else {
                                managedProfile.t(com_dorvofen_repositories_hr_realm_model_SecurityRealmRealmProxy.x0(realm,
                                        (com_dorvofen_repositories_hr_realm_model_SecurityRealmRealmProxy.SecurityRealmColumnInfo) realmSchema.c(SecurityRealm.class),
                                        security, cache, flags));
                            }
                        }
                        profile = managedProfile;
                    }
                }
            }
            // Every path above leaves profile pointing at a managed object or a cached copy, and
            // it is cast back to the caller's resolved class.
            return (RealmModel) realmClass.cast(profile);
        }
        if (realmClass.equals(PreferencesRealm.class)) {
            return (RealmModel) realmClass.cast(com_dorvofen_repositories_hr_realm_model_PreferencesRealmRealmProxy.x0(realm, (com_dorvofen_repositories_hr_realm_model_PreferencesRealmRealmProxy.PreferencesRealmColumnInfo) realmSchema.c(PreferencesRealm.class), (PreferencesRealm) obj, cache, flags));
        }
        if (realmClass.equals(PortalRealm.class)) {
            return (RealmModel) realmClass.cast(com_dorvofen_repositories_hr_realm_model_PortalRealmRealmProxy.x0(realm, (com_dorvofen_repositories_hr_realm_model_PortalRealmRealmProxy.PortalRealmColumnInfo) realmSchema.c(PortalRealm.class), (PortalRealm) obj, cache, flags));
        }
        if (realmClass.equals(PersonalDetailsRealm.class)) {
            return (RealmModel) realmClass.cast(com_dorvofen_repositories_hr_realm_model_PersonalDetailsRealmRealmProxy.x0(realm, (com_dorvofen_repositories_hr_realm_model_PersonalDetailsRealmRealmProxy.PersonalDetailsRealmColumnInfo) realmSchema.c(PersonalDetailsRealm.class), (PersonalDetailsRealm) obj, cache, flags));
        }
        // CurrencyRealm is last in the chain, so this negated test also rejects any class outside
        // the module, throwing whatever h returns for it.
        if (!realmClass.equals(CurrencyRealm.class)) {
            throw RealmProxyMediator.h(realmClass);
        }
        return (RealmModel) realmClass.cast(com_dorvofen_repositories_hr_realm_model_CurrencyRealmRealmProxy.x0(realm, (com_dorvofen_repositories_hr_realm_model_CurrencyRealmRealmProxy.CurrencyRealmColumnInfo) realmSchema.c(CurrencyRealm.class), (CurrencyRealm) obj, cache, flags));
    }

    /**
     * Builds the column-key mapping for one class from the live schema. RealmProxyMediator.a
     * checks clazz first. Each branch creates the class's column-info type with its column count
     * and true, looks up that class's table by name, and stores one key per field in e, f, g and
     * so on, following the declared field order.
     */
    @Override
    public final ColumnInfo d(Class clazz, OsSchemaInfo schemaInfo) {
        RealmProxyMediator.a(clazz);

        if (clazz.equals(SecurityRealm.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_dorvofen_repositories_hr_realm_model_SecurityRealmRealmProxy.t;
            // The count 4 matches the four a(...) lookups that follow; the same pattern holds in
            // every branch, such as 10 for PortalRealm and 13 for PersonalDetailsRealm.
            com_dorvofen_repositories_hr_realm_model_SecurityRealmRealmProxy.SecurityRealmColumnInfo columnInfo = new com_dorvofen_repositories_hr_realm_model_SecurityRealmRealmProxy.SecurityRealmColumnInfo(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SecurityRealm");
            columnInfo.e = columnInfo.a("isSuperUser", "isSuperUser", objectSchemaInfo);
            columnInfo.f = columnInfo.a("maxAccessPriority", "maxAccessPriority", objectSchemaInfo);
            columnInfo.g = columnInfo.a("securityContextPortalId", "securityContextPortalId", objectSchemaInfo);
            columnInfo.h = columnInfo.a("isUnsignedContracts", "isUnsignedContracts", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(ScheduleRealm.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_dorvofen_repositories_hr_realm_model_ScheduleRealmRealmProxy.t;
            com_dorvofen_repositories_hr_realm_model_ScheduleRealmRealmProxy.ScheduleRealmColumnInfo columnInfo = new com_dorvofen_repositories_hr_realm_model_ScheduleRealmRealmProxy.ScheduleRealmColumnInfo(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ScheduleRealm");
            columnInfo.e = columnInfo.a("firstDayOfWeek", "firstDayOfWeek", objectSchemaInfo);
            columnInfo.f = columnInfo.a("templateMaxWeeks", "templateMaxWeeks", objectSchemaInfo);
            columnInfo.g = columnInfo.a("timeFormat", "timeFormat", objectSchemaInfo);
            columnInfo.h = columnInfo.a("weekDisplayStyle", "weekDisplayStyle", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(ProfileRealm.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_dorvofen_repositories_hr_realm_model_ProfileRealmRealmProxy.w;
            // Six columns map to e through j as id, preferences, personalDetails, portal,
            // security, settings. The ProfileRealm copy in c reads these keys: e for the
            // primary-key lookup and builder, f to i for the four links, j for settings.
            com_dorvofen_repositories_hr_realm_model_ProfileRealmRealmProxy.ProfileRealmColumnInfo columnInfo = new com_dorvofen_repositories_hr_realm_model_ProfileRealmRealmProxy.ProfileRealmColumnInfo(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProfileRealm");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("preferences", "preferences", objectSchemaInfo);
            columnInfo.g = columnInfo.a("personalDetails", "personalDetails", objectSchemaInfo);
            columnInfo.h = columnInfo.a("portal", "portal", objectSchemaInfo);
            columnInfo.i = columnInfo.a("security", "security", objectSchemaInfo);
            columnInfo.j = columnInfo.a("settings", "settings", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(PreferencesRealm.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_dorvofen_repositories_hr_realm_model_PreferencesRealmRealmProxy.i;
            com_dorvofen_repositories_hr_realm_model_PreferencesRealmRealmProxy.PreferencesRealmColumnInfo columnInfo = new com_dorvofen_repositories_hr_realm_model_PreferencesRealmRealmProxy.PreferencesRealmColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PreferencesRealm");
            columnInfo.e = columnInfo.a("locale", "locale", objectSchemaInfo);
            columnInfo.f = columnInfo.a("messageEmailNotificationEnabled", "messageEmailNotificationEnabled", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(PortalRealm.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_dorvofen_repositories_hr_realm_model_PortalRealmRealmProxy.J;
            com_dorvofen_repositories_hr_realm_model_PortalRealmRealmProxy.PortalRealmColumnInfo columnInfo = new com_dorvofen_repositories_hr_realm_model_PortalRealmRealmProxy.PortalRealmColumnInfo(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PortalRealm");
            columnInfo.e = columnInfo.a("countryId", "countryId", objectSchemaInfo);
            columnInfo.f = columnInfo.a("countryIsoCode", "countryIsoCode", objectSchemaInfo);
            columnInfo.g = columnInfo.a("currency", "currency", objectSchemaInfo);
            columnInfo.h = columnInfo.a("employeeProperties", "employeeProperties", objectSchemaInfo);
            columnInfo.i = columnInfo.a("guid", "guid", objectSchemaInfo);
            columnInfo.j = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.k = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.l = columnInfo.a("schedule", "schedule", objectSchemaInfo);
            columnInfo.m = columnInfo.a("smsSenderName", "smsSenderName", objectSchemaInfo);
            columnInfo.n = columnInfo.a("useUserNameRange", "useUserNameRange", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(PersonalDetailsRealm.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_dorvofen_repositories_hr_realm_model_PersonalDetailsRealmRealmProxy.L;
            // Thirteen columns fill e through q, one letter per field in order, from id at e to
            // ssn at q.
            com_dorvofen_repositories_hr_realm_model_PersonalDetailsRealmRealmProxy.PersonalDetailsRealmColumnInfo columnInfo = new com_dorvofen_repositories_hr_realm_model_PersonalDetailsRealmRealmProxy.PersonalDetailsRealmColumnInfo(13, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PersonalDetailsRealm");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("email", "email", objectSchemaInfo);
            columnInfo.g = columnInfo.a("firstName", "firstName", objectSchemaInfo);
            columnInfo.h = columnInfo.a("lastName", "lastName", objectSchemaInfo);
            columnInfo.i = columnInfo.a("zip", "zip", objectSchemaInfo);
            columnInfo.j = columnInfo.a("street", "street", objectSchemaInfo);
            columnInfo.k = columnInfo.a("street2", "street2", objectSchemaInfo);
            columnInfo.l = columnInfo.a("city", "city", objectSchemaInfo);
            columnInfo.m = columnInfo.a("cellPhonePrefix", "cellPhonePrefix", objectSchemaInfo);
            columnInfo.n = columnInfo.a("cellPhone", "cellPhone", objectSchemaInfo);
            columnInfo.o = columnInfo.a("birthday", "birthday", objectSchemaInfo);
            columnInfo.p = columnInfo.a("gender", "gender", objectSchemaInfo);
            columnInfo.q = columnInfo.a("ssn", "ssn", objectSchemaInfo);
            return columnInfo;
        }
        if (!clazz.equals(CurrencyRealm.class)) {
            throw RealmProxyMediator.h(clazz);
        }
        OsObjectSchemaInfo expectedSchemaInfo = com_dorvofen_repositories_hr_realm_model_CurrencyRealmRealmProxy.t;
        com_dorvofen_repositories_hr_realm_model_CurrencyRealmRealmProxy.CurrencyRealmColumnInfo columnInfo = new com_dorvofen_repositories_hr_realm_model_CurrencyRealmRealmProxy.CurrencyRealmColumnInfo(4, true);
        // The table name passed to schemaInfo.a is the same string m returns for this class, as in
        // every branch above.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CurrencyRealm");
        columnInfo.e = columnInfo.a("code", "code", objectSchemaInfo);
        columnInfo.f = columnInfo.a("formatPattern", "formatPattern", objectSchemaInfo);
        columnInfo.g = columnInfo.a("formatString", "formatString", objectSchemaInfo);
        columnInfo.h = columnInfo.a("symbol", "symbol", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns an unmanaged copy of a managed object. The cache maps each managed source to a
     * CacheData that holds the depth where it was copied and the detached instance. Top-level
     * objects use depth 0 and their direct links use depth 1. Six classes delegate to their
     * proxy's y0; ProfileRealm is written out here.
     */
    @Override
    public final RealmModel e(RealmModel realmObject, HashMap cache) {
        // The superclass is taken without an instanceof check, so realmObject must be a proxy
        // instance; the cast to RealmObjectProxy further down relies on this too.
        Class clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(SecurityRealm.class)) {
            return (RealmModel) clazz.cast(com_dorvofen_repositories_hr_realm_model_SecurityRealmRealmProxy.y0((SecurityRealm) realmObject, 0, cache));
        }
        if (clazz.equals(ScheduleRealm.class)) {
            return (RealmModel) clazz.cast(com_dorvofen_repositories_hr_realm_model_ScheduleRealmRealmProxy.y0((ScheduleRealm) realmObject, 0, cache));
        }
        if (clazz.equals(ProfileRealm.class)) {
            com_dorvofen_repositories_hr_realm_model_ProfileRealmRealmProxyInterface source = (ProfileRealm) realmObject;
            OsObjectSchemaInfo expectedSchemaInfo = com_dorvofen_repositories_hr_realm_model_ProfileRealmRealmProxy.w;
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(source);
            ProfileRealm detached;
            // On the first visit, a fresh ProfileRealm is cached at depth 0 before any field is
            // copied, so linked objects that point back to this source find the same detached
            // instance.
            if (cachedData == null) {
                detached = new ProfileRealm();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, detached));
            } else {
                RealmObject cachedObject = cachedData.b;
                // Already copied at this depth or shallower
                if (cachedData.a <= 0) {
                    detached = (ProfileRealm) cachedObject;
                    return (RealmModel) clazz.cast(detached);
                }
                // An entry recorded deeper than 0 is reused but lowered to 0 and filled again. For
                // example, a profile first detached at depth 1 as someone's link is now requested
                // at depth 0, so its fields are copied again into that same instance.
                detached = (ProfileRealm) cachedObject;
                cachedData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).x().e;
            // Fields are copied in the same order as in c: id, the four links each detached by its
            // class's y0 at depth 1, then the value from s() passed to a().
            detached.realmSet$id(source.realmGet$id());
            detached.e(com_dorvofen_repositories_hr_realm_model_PreferencesRealmRealmProxy.y0(source.b(), 1, cache));
            detached.I(com_dorvofen_repositories_hr_realm_model_PersonalDetailsRealmRealmProxy.y0(source.c(), 1, cache));
            detached.G(com_dorvofen_repositories_hr_realm_model_PortalRealmRealmProxy.y0(source.N(), 1, cache));
            detached.t(com_dorvofen_repositories_hr_realm_model_SecurityRealmRealmProxy.y0(source.J(), 1, cache));
            detached.a(source.s());
            return (RealmModel) clazz.cast(detached);
        }
        if (clazz.equals(PreferencesRealm.class)) {
            return (RealmModel) clazz.cast(com_dorvofen_repositories_hr_realm_model_PreferencesRealmRealmProxy.y0((PreferencesRealm) realmObject, 0, cache));
        }
        if (clazz.equals(PortalRealm.class)) {
            return (RealmModel) clazz.cast(com_dorvofen_repositories_hr_realm_model_PortalRealmRealmProxy.y0((PortalRealm) realmObject, 0, cache));
        }
        if (clazz.equals(PersonalDetailsRealm.class)) {
            return (RealmModel) clazz.cast(com_dorvofen_repositories_hr_realm_model_PersonalDetailsRealmRealmProxy.y0((PersonalDetailsRealm) realmObject, 0, cache));
        }
        if (!clazz.equals(CurrencyRealm.class)) {
            throw RealmProxyMediator.h(clazz);
        }
        return (RealmModel) clazz.cast(com_dorvofen_repositories_hr_realm_model_CurrencyRealmRealmProxy.y0((CurrencyRealm) realmObject, 0, cache));
    }

    /**
     * Maps a table name to its model class, the inverse of m. RealmProxyMediator.b sees the name
     * first, and a name outside the seven throws whatever i returns rather than returning null.
     */
    @Override
    public final Class f(String className) {
        RealmProxyMediator.b(className);

        if (className.equals("SecurityRealm")) {
            return SecurityRealm.class;
        }
        if (className.equals("ScheduleRealm")) {
            return ScheduleRealm.class;
        }
        if (className.equals("ProfileRealm")) {
            return ProfileRealm.class;
        }
        if (className.equals("PreferencesRealm")) {
            return PreferencesRealm.class;
        }
        if (className.equals("PortalRealm")) {
            return PortalRealm.class;
        }
        if (className.equals("PersonalDetailsRealm")) {
            return PersonalDetailsRealm.class;
        }
        if (!className.equals("CurrencyRealm")) {
            throw RealmProxyMediator.i(className);
        }
        return CurrencyRealm.class;
    }

    /**
     * Builds a new map on every call, keyed by the seven classes, with each proxy's static schema
     * info as the value. These are the same static fields that d reads, so a change to one proxy's
     * schema field shows up in both. Callers may change the returned map without affecting later
     * calls.
     */
    @Override
    public final HashMap g() {
        HashMap map = new HashMap<>(7);
        map.put(SecurityRealm.class, com_dorvofen_repositories_hr_realm_model_SecurityRealmRealmProxy.t);
        map.put(ScheduleRealm.class, com_dorvofen_repositories_hr_realm_model_ScheduleRealmRealmProxy.t);
        map.put(ProfileRealm.class, com_dorvofen_repositories_hr_realm_model_ProfileRealmRealmProxy.w);
        map.put(PreferencesRealm.class, com_dorvofen_repositories_hr_realm_model_PreferencesRealmRealmProxy.i);
        map.put(PortalRealm.class, com_dorvofen_repositories_hr_realm_model_PortalRealmRealmProxy.J);
        map.put(PersonalDetailsRealm.class, com_dorvofen_repositories_hr_realm_model_PersonalDetailsRealmRealmProxy.L);
        map.put(CurrencyRealm.class, com_dorvofen_repositories_hr_realm_model_CurrencyRealmRealmProxy.t);
        return map;
    }

    /**
     * Returns the shared unmodifiable set built in the static block, not a copy.
     */
    @Override
    public final Set j() {
        return a;
    }

    /**
     * Maps a model class to its table name; these strings match the ones d passes to schemaInfo.a
     * and the ones f accepts, so f(m(c)) returns c for each of the seven classes.
     */
    @Override
    public final String m(Class clazz) {
        if (clazz.equals(SecurityRealm.class)) {
            return "SecurityRealm";
        }
        if (clazz.equals(ScheduleRealm.class)) {
            return "ScheduleRealm";
        }
        if (clazz.equals(ProfileRealm.class)) {
            return "ProfileRealm";
        }
        if (clazz.equals(PreferencesRealm.class)) {
            return "PreferencesRealm";
        }
        if (clazz.equals(PortalRealm.class)) {
            return "PortalRealm";
        }
        if (clazz.equals(PersonalDetailsRealm.class)) {
            return "PersonalDetailsRealm";
        }
        if (!clazz.equals(CurrencyRealm.class)) {
            throw RealmProxyMediator.h(clazz);
        }
        return "CurrencyRealm";
    }

    /**
     * True for ProfileRealm and any subclass of it, false for every other class. Unlike the other
     * class-based methods, this one never throws for a class outside the module.
     */
    @Override
    public final boolean n(Class clazz) {
        return ProfileRealm.class.isAssignableFrom(clazz);
    }

    /**
     * Accepts only the seven module classes, throwing whatever h returns for any other class, and
     * then returns false for all seven.
     */
    @Override
    public final boolean o(Class clazz) {
        if (!clazz.equals(SecurityRealm.class) && !clazz.equals(ScheduleRealm.class) && !clazz.equals(ProfileRealm.class)
                && !clazz.equals(PreferencesRealm.class) && !clazz.equals(PortalRealm.class)
                && !clazz.equals(PersonalDetailsRealm.class) && !clazz.equals(CurrencyRealm.class)) {
            throw RealmProxyMediator.h(clazz);
        }
        return false;
    }

    /**
     * Creates the managed proxy for clazz over row. The thread-local context is filled with the
     * realm, row, column info, default-value flag and excluded fields before the proxy is
     * constructed. The finally block calls a() on every path, including the throw for an unknown
     * class.
     */
    @Override
    public final RealmModel p(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.F.get();
        try {
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            RealmProxyMediator.a(clazz);

            if (clazz.equals(SecurityRealm.class)) {
                return (RealmModel) clazz.cast(new com_dorvofen_repositories_hr_realm_model_SecurityRealmRealmProxy());
            }
            if (clazz.equals(ScheduleRealm.class)) {
                return (RealmModel) clazz.cast(new com_dorvofen_repositories_hr_realm_model_ScheduleRealmRealmProxy());
            }
            if (clazz.equals(ProfileRealm.class)) {
                return (RealmModel) clazz.cast(new com_dorvofen_repositories_hr_realm_model_ProfileRealmRealmProxy());
            }
            if (clazz.equals(PreferencesRealm.class)) {
                return (RealmModel) clazz.cast(new com_dorvofen_repositories_hr_realm_model_PreferencesRealmRealmProxy());
            }
            if (clazz.equals(PortalRealm.class)) {
                return (RealmModel) clazz.cast(new com_dorvofen_repositories_hr_realm_model_PortalRealmRealmProxy());
            }
            if (clazz.equals(PersonalDetailsRealm.class)) {
                return (RealmModel) clazz.cast(new com_dorvofen_repositories_hr_realm_model_PersonalDetailsRealmRealmProxy());
            }
            if (!clazz.equals(CurrencyRealm.class)) {
                throw RealmProxyMediator.h(clazz);
            }
            return (RealmModel) clazz.cast(new com_dorvofen_repositories_hr_realm_model_CurrencyRealmRealmProxy());
        } finally {
            objectContext.a();
        }
    }

    /**
     * A constant true, independent of the class or the realm.
     */
    @Override
    public final boolean q() {
        return true;
    }

    /**
     * Never copies anything: each of the seven classes throws what k returns for its fully
     * qualified name, and any other class throws what h returns, so every call ends in an
     * exception.
     */
    @Override
    public final void r(Realm realm, RealmModel unmanagedSource, RealmModel managedTarget, HashMap cache) {
        Class clazz = managedTarget.getClass().getSuperclass();

        if (clazz.equals(SecurityRealm.class)) {
            throw RealmProxyMediator.k("com.dorvofen.repositories.hr.realm.model.SecurityRealm");
        }
        if (clazz.equals(ScheduleRealm.class)) {
            throw RealmProxyMediator.k("com.dorvofen.repositories.hr.realm.model.ScheduleRealm");
        }
        if (clazz.equals(ProfileRealm.class)) {
            throw RealmProxyMediator.k("com.dorvofen.repositories.hr.realm.model.ProfileRealm");
        }
        if (clazz.equals(PreferencesRealm.class)) {
            throw RealmProxyMediator.k("com.dorvofen.repositories.hr.realm.model.PreferencesRealm");
        }
        if (clazz.equals(PortalRealm.class)) {
            throw RealmProxyMediator.k("com.dorvofen.repositories.hr.realm.model.PortalRealm");
        }
        if (clazz.equals(PersonalDetailsRealm.class)) {
            throw RealmProxyMediator.k("com.dorvofen.repositories.hr.realm.model.PersonalDetailsRealm");
        }
        if (clazz.equals(CurrencyRealm.class)) {
            throw RealmProxyMediator.k("com.dorvofen.repositories.hr.realm.model.CurrencyRealm");
        }
        throw RealmProxyMediator.h(clazz);
    }
}
