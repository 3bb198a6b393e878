/*
 * Stand-in for the Realm Java library (io.realm), written from the app's calls, not the real library.
 * The real Realm needs its native core, which cannot run on the JVM. Here the objects of each
 * configuration live in memory (see RealmCache), keyed by configuration name, for the life of the
 * process. Only the members the app calls are present.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike Realm, instances here are neither cached per thread nor tied to one thread: each
 * getDefaultInstance or getInstance call builds a new instance over the in-memory store of its
 * configuration, and a write transaction holds that store's write lock from begin until commit or
 * rollback.
 */
public class Realm implements Closeable {

    /** Single background thread for writes, as in the real library. */
    public static final ExecutorService WRITE_EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RealmWriteExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private static final Object defaultConfigurationLock = new Object();
    private static RealmConfiguration defaultConfiguration;
    static volatile Context applicationContext;

    /** Body of a write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    final RealmConfiguration configuration;
    final RealmCache cache;
    private volatile boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.cache = RealmCache.open(configuration);
    }

    // ---------------------------------------------------------------- static entry points

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
            synchronized (defaultConfigurationLock) {
                if (defaultConfiguration == null) {
                    defaultConfiguration = new RealmConfiguration.Builder().build();
                }
            }
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (defaultConfigurationLock) {
            defaultConfiguration = configuration;
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (defaultConfigurationLock) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Realm hands out one reference-counted instance per thread and configuration; this stub
        // returns a new instance on every call, so closing one instance leaves the others open.
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    /**
     * Runs the migration when the stored data has an older schema version than the configuration.
     * As in the real library, a store that was never opened cannot be migrated.
     */
    public static void migrateRealm(RealmConfiguration configuration, RealmMigration migration)
            throws FileNotFoundException {
        if (migration == null) {
            throw new IllegalArgumentException("RealmMigration must be provided.");
        }
        RealmCache cache = RealmCache.get(configuration);
        if (cache == null) {
            throw new FileNotFoundException("Cannot migrate a Realm file which doesn't exist: "
                    + configuration.getRealmFileName());
        }
        long newVersion = configuration.getSchemaVersion();
        cache.writeLock.lock();
        try {
            long oldVersion;
            synchronized (cache) {
                oldVersion = cache.schemaVersion;
            }
            if (oldVersion > newVersion) {
                throw new IllegalArgumentException(String.format(
                        "Provided schema version %d is less than last set version %d.", newVersion, oldVersion));
            }
            if (oldVersion == newVersion) {
                return;
            }
            cache.beginSnapshot();
            try {
                migration.migrate(new DynamicRealm(cache), oldVersion, newVersion);
            } catch (RuntimeException | Error e) {
                cache.rollback();
                throw e;
            }
            synchronized (cache) {
                cache.schemaVersion = newVersion;
            }
            cache.commitSnapshot();
        } finally {
            cache.writeLock.unlock();
        }
    }

    /** Compacts the stored data; false while instances of the configuration are open. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        RealmCache cache = RealmCache.open(configuration);
        cache.released();
        return cache.compact();
    }

    // ---------------------------------------------------------------- instance members

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        cache.checkInSchema(clazz);
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
        if (inTransaction) {
            commitTransaction();
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValidAndInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        cache.copyIn(object, new IdentityHashMap<>());
    }

    /**
     * The flags are ignored in this stub, while Realm applies them to how the fields are written.
     */
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        checkIfValidAndInTransaction();
        if (objects == null) {
            return new ArrayList<>(0);
        }
        List<E> managed = new ArrayList<>();
        IdentityHashMap<Object, RealmModel> done = new IdentityHashMap<>();
        for (E object : objects) {
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            }
            if (RealmCache.primaryKeyField(object.getClass()) == null) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                        + object.getClass().toString());
            }
            @SuppressWarnings("unchecked")
            E copy = (E) cache.copyIn(object, done);
            managed.add(copy);
        }
        return handOut(managed);
    }

    /** Detached deep copy of a managed object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!(realmObject instanceof RealmObject) || ((RealmObject) realmObject).store == null
                || !((RealmObject) realmObject).isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        synchronized (((RealmObject) realmObject).store) {
            return (E) RealmCache.copyOut(realmObject, new IdentityHashMap<>());
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValidAndInTransaction();
        cache.checkInSchema(clazz);
        cache.delete(cache.allOf(clazz));
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        cache.released();
    }

    // ---------------------------------------------------------------- internals

    private void beginTransaction() {
        checkIfValid();
        if (inTransaction || cache.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in this thread.");
        }
        cache.writeLock.lock();
        cache.beginSnapshot();
        inTransaction = true;
    }

    private void commitTransaction() {
        checkIfValid();
        inTransaction = false;
        cache.commitSnapshot();
        cache.writeLock.unlock();
    }

    private void cancelTransaction() {
        inTransaction = false;
        cache.rollback();
        cache.writeLock.unlock();
    }

    /**
     * Only the closed state is checked here; Realm also throws IllegalStateException when an
     * instance is used from a thread other than the one that opened it.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfValidAndInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Marks query results as handed out by this instance, so RealmObject.getRealm/isValid know it. */
    <E> List<E> handOut(List<E> objects) {
        for (E object : objects) {
            if (object instanceof RealmObject) {
                ((RealmObject) object).realm = this;
            }
        }
        return objects;
    }
}
