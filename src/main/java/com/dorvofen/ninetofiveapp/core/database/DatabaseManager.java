/*
 * Hands out two kinds of Realm and caches repository objects. getActiveRealm sets the default
 * Realm configuration from the file name PlandayDatabaseRepository reports as active, and later
 * calls open that default. getGlobalRealm builds a fixed configuration for the shared file on
 * every call, migrating and compacting it before opening. Repositories are created once per class
 * by reflection and kept in static maps keyed by canonical class name. resetState drops the active
 * setup and the repositories map, so the next getActiveRealm call reads the active name again;
 * global repositories survive it.
 */
package com.dorvofen.ninetofiveapp.core.database;

import android.util.Log;

import com.dorvofen.ninetofiveapp.core.database.realm.GlobalMigration;
import com.dorvofen.ninetofiveapp.core.database.realm.GlobalModule;
import com.dorvofen.ninetofiveapp.core.database.realm.Module;
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.global.BaseGlobalRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.global.PlandayDatabaseRepository;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.ConcurrentHashMap;

public class DatabaseManager {

    private static final String TAG = "DatabaseManager";

    private static final String GLOBAL_REALM_FILE = "PlandayDatabase.realm";

    /**
     * getRepository fills the first map and getGlobalRepository the second; each holds at most one
     * instance per class name.
     */
    public static final ConcurrentHashMap<String, BaseRepository> repositories = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, BaseGlobalRepository> globalRepositories = new ConcurrentHashMap<>();

    /**
     * Set once getActiveRealm has installed a default configuration; while false, every
     * getActiveRealm call repeats the lookup.
     */
    public static boolean realmConfigured = false;

    public static synchronized void resetState() {
        realmConfigured = false;
        repositories.clear();
    }

    public static Realm getActiveRealm() {

        // If the repository is null or reports an empty name, nothing is configured,
        // realmConfigured stays false, and the call falls through to whatever default
        // configuration Realm already holds.
        if (!realmConfigured) {

            PlandayDatabaseRepository repository = (PlandayDatabaseRepository) getGlobalRepository(PlandayDatabaseRepository.class);
            if (repository != null) {

                String activeDatabaseName = repository.getNameOfCurrentActiveDatabase();
                if (PlandayUtils.isNonEmptyText(activeDatabaseName)) {

                    RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
                    builder.allowWritesOnUiThread(true);
                    builder.name(activeDatabaseName);
                    builder.schemaVersion(7L);
                    builder.modules(new Module());
                    // A schema that differs from version 7 and the Module classes makes Realm
                    // delete and recreate this file instead of migrating it, so its cached data is
                    // lost.
                    builder.deleteRealmIfMigrationNeeded();
                    RealmConfiguration configuration = builder.build();

                    // Compact the database file before it is used
                    try {
                        Realm.compactRealm(configuration);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The realmConfigured guard means compaction runs only once per reset, with
                    // any failure only printed.
                    Realm.setDefaultConfiguration(configuration);

                    realmConfigured = true;
                }
            }
        }

        return Realm.getDefaultInstance();
    }

    public static Realm getGlobalRealm() {
        // A fresh configuration is built on every call; version 9 is the target GlobalMigration
        // upgrades toward, its last block handling files at version 8.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        builder.name(GLOBAL_REALM_FILE);
        builder.schemaVersion(9L);
        builder.modules(new GlobalModule());
        RealmConfiguration configuration = builder.build();

        try {
            // Migration and compaction errors are printed and swallowed, so the getInstance call
            // below is still reached.
            Realm.migrateRealm(configuration, new GlobalMigration());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Realm.compactRealm(configuration);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Realm.getInstance(configuration);
    }

    /**
     * Needs a public no-argument constructor; a reflection failure is logged and yields null,
     * while a class that is not a BaseRepository throws ClassCastException to the caller.
     */
    public static <T> T getRepository(Class<T> repositoryType) {
        try {
            if (!repositories.containsKey(repositoryType.getCanonicalName())) {
                BaseRepository repository = (BaseRepository) repositoryType.newInstance();
                repositories.put(repositoryType.getCanonicalName(), repository);
                return (T) repository;
            }

            return (T) repositories.get(repositoryType.getCanonicalName());
        } catch (IllegalAccessException e) {
            Log.e(TAG, e.getMessage());
            return null;
        } catch (InstantiationException e) {
            Log.e(TAG, e.getMessage());
            return null;
        }
    }

    public static <T> T getGlobalRepository(Class<T> repositoryType) {
        try {
            if (!globalRepositories.containsKey(repositoryType.getCanonicalName())) {
                BaseGlobalRepository repository = (BaseGlobalRepository) repositoryType.newInstance();
                globalRepositories.put(repositoryType.getCanonicalName(), repository);
                return (T) repository;
            }

            return (T) globalRepositories.get(repositoryType.getCanonicalName());
        } catch (IllegalAccessException e) {
            Log.e(TAG, e.getMessage());
            return null;
        } catch (InstantiationException e) {
            Log.e(TAG, e.getMessage());
            return null;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            return null;
        }
    }
}
