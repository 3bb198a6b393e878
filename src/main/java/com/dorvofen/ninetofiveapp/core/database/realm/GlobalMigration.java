/*
 * Upgrades the shared global Realm file when DatabaseManager.getGlobalRealm opens it at an older
 * schema version. Each block runs only when oldVersion equals its number exactly, so steps do not
 * chain: a file at version 2 gets only the version-2 block and never the deletions for 7 or 8, and
 * versions without a block, such as 4 to 6, get no change. Field additions are guarded by
 * hasField, so repeating them on a file that already has a field does nothing.
 */
package com.dorvofen.ninetofiveapp.core.database.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class GlobalMigration implements RealmMigration {

    @Override
    public final void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // Version 2

        if (oldVersion == 2) {

            // Only the version-2 path creates RGeneralInfo; the version-3 block below otherwise
            // repeats the same RPlandayDatabase field additions.
            schema.create("RGeneralInfo")
                    .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("basicInfo", String.class);

            RealmObjectSchema plandayDatabase = schema.get("RPlandayDatabase");

            // Each check keeps addField from being called for a field the stored schema already
            // has.
            if (!plandayDatabase.hasField("isDeleted")) {
                plandayDatabase.addField("isDeleted", boolean.class);
            }

            if (!plandayDatabase.hasField("fileName")) {
                plandayDatabase.addField("fileName", String.class);
            }

            if (!plandayDatabase.hasField("portalName")) {
                plandayDatabase.addField("portalName", String.class);
            }

            if (!plandayDatabase.hasField("basicInfoString")) {
                plandayDatabase.addField("basicInfoString", String.class);
            }

            if (!plandayDatabase.hasField("addedTime")) {
                plandayDatabase.addField("addedTime", long.class);
            }

            if (!plandayDatabase.hasField("lastLogin")) {
                plandayDatabase.addField("lastLogin", long.class);
            }
        }

        // Version 3

        if (oldVersion == 3) {

            RealmObjectSchema plandayDatabase = schema.get("RPlandayDatabase");

            if (!plandayDatabase.hasField("isDeleted")) {
                plandayDatabase.addField("isDeleted", boolean.class);
            }

            if (!plandayDatabase.hasField("fileName")) {
                plandayDatabase.addField("fileName", String.class);
            }

            if (!plandayDatabase.hasField("portalName")) {
                plandayDatabase.addField("portalName", String.class);
            }

            if (!plandayDatabase.hasField("basicInfoString")) {
                plandayDatabase.addField("basicInfoString", String.class);
            }

            if (!plandayDatabase.hasField("addedTime")) {
                plandayDatabase.addField("addedTime", long.class);
            }

            if (!plandayDatabase.hasField("lastLogin")) {
                plandayDatabase.addField("lastLogin", long.class);
            }
        }

        // Version 7

        if (oldVersion == 7) {
            // DynamicRealm.delete removes every object of the named class, so these lines empty
            // the tables while the classes stay in the schema.
            realm.delete("RMessage");
            realm.delete("RFolder");
            realm.delete("RDateReceivedLocal");
            realm.delete("DateReadLocal");
            realm.delete("RDateReadLocal");
            realm.delete("RReceiver");
            realm.delete("RPCSettings");
        }

        // Version 8

        if (oldVersion == 8) {
            // Files at version 8 lose all RNews objects; the RNews class itself is left in the
            // schema.
            realm.delete("RNews");
        }
    }
}
