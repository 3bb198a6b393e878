package com.dorvofen.ninetofiveapp.core.database.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Each step runs only for one exact oldVersion, so a file at version 2 gets the version 2 step and
 * none of the later ones. Versions 4 to 6 and 9 have no step here.
 */
public class GlobalMigration implements RealmMigration {

    @Override
    public final void a(DynamicRealm realm, long oldVersion) {
        RealmSchema schema = realm.H;

        // Version 2

        if (oldVersion == 2) {

            // Only the version 2 step adds this extra schema, with an integer "id" primary key and
            // a "basicInfo" string.
            schema.a()
                    .a("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .a("basicInfo", String.class);

            // The same six fields and types as the version 3 step; keep both lists matching when
            // either changes.
            RealmObjectSchema plandayDatabase = schema.b();

            if (!plandayDatabase.e("isDeleted")) {
                plandayDatabase.a("isDeleted", boolean.class);
            }

            if (!plandayDatabase.e("fileName")) {
                plandayDatabase.a("fileName", String.class);
            }

            if (!plandayDatabase.e("portalName")) {
                plandayDatabase.a("portalName", String.class);
            }

            if (!plandayDatabase.e("basicInfoString")) {
                plandayDatabase.a("basicInfoString", String.class);
            }

            if (!plandayDatabase.e("addedTime")) {
                plandayDatabase.a("addedTime", long.class);
            }

            if (!plandayDatabase.e("lastLogin")) {
                plandayDatabase.a("lastLogin", long.class);
            }
        }

        // Version 3

        if (oldVersion == 3) {

            // Duplicates the version 2 field list without the extra schema above.
            RealmObjectSchema plandayDatabase = schema.b();

            if (!plandayDatabase.e("isDeleted")) {
                plandayDatabase.a("isDeleted", boolean.class);
            }

            if (!plandayDatabase.e("fileName")) {
                plandayDatabase.a("fileName", String.class);
            }

            if (!plandayDatabase.e("portalName")) {
                plandayDatabase.a("portalName", String.class);
            }

            if (!plandayDatabase.e("basicInfoString")) {
                plandayDatabase.a("basicInfoString", String.class);
            }

            if (!plandayDatabase.e("addedTime")) {
                plandayDatabase.a("addedTime", long.class);
            }

            if (!plandayDatabase.e("lastLogin")) {
                plandayDatabase.a("lastLogin", long.class);
            }
        }

        // Version 7

        if (oldVersion == 7) {
            // None of these class names, nor "RNews" below, is in GlobalModule. Both
            // "DateReadLocal" and "RDateReadLocal" are listed.
            realm.m("RMessage");
            realm.m("RFolder");
            realm.m("RDateReceivedLocal");
            realm.m("DateReadLocal");
            realm.m("RDateReadLocal");
            realm.m("RReceiver");
            realm.m("RPCSettings");
        }

        // Version 8

        if (oldVersion == 8) {
            realm.m("RNews");
        }
    }
}
