/*
 * Stand-in for the Realm Java library (io.realm), written from the app's calls, not the real library.
 * Objects are kept in memory per configuration (see RealmCache); only the members the app calls are present.
 */
package io.realm;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Settings of one Realm; its name keys the in-memory store. */
public class RealmConfiguration {

    private static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;
    private final long schemaVersion;
    private final boolean deleteRealmIfMigrationNeeded;
    private final boolean allowWritesOnUiThread;
    private final Set<Object> modules;

    private RealmConfiguration(Builder builder) {
        this.realmFileName = builder.fileName;
        this.schemaVersion = builder.schemaVersion;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
        this.modules = Collections.unmodifiableSet(new LinkedHashSet<>(builder.modules));
    }

    String getRealmFileName() {
        return realmFileName;
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    Set<Object> getModules() {
        return modules;
    }

    public static class Builder {
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean allowWritesOnUiThread;
        private final Set<Object> modules = new LinkedHashSet<>();

        /**
         * The real Builder throws IllegalStateException unless Realm.init was called first; this
         * stub needs no init.
         */
        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: "
                        + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            addModule(baseModule);
            if (additionalModules != null) {
                for (Object module : additionalModules) {
                    addModule(module);
                }
            }
            return this;
        }

        private void addModule(Object module) {
            if (module == null) {
                throw new IllegalArgumentException("Module must be non-null");
            }
            // The real builder rejects a module without @RealmModule here; this stub accepts any
            // object and only fails when a Realm opens.
            modules.add(module);
        }

        /** Kept for fidelity of the configuration; this stand-in does not police the UI thread. */
        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
