/*
 * Stand-in for the Realm Java library (io.realm), written from the app's calls, not the real library.
 * Objects are kept in memory per configuration (see RealmCache); only the members the app calls are present.
 */
package io.realm;

/** Classes of a store, by name, as seen from a migration. */
public class RealmSchema {

    private final RealmCache cache;

    RealmSchema(RealmCache cache) {
        this.cache = cache;
    }

    /** The named class, or null when the store has no such class. */
    public RealmObjectSchema get(String className) {
        synchronized (cache) {
            RealmObjectSchema schema = cache.dynamicSchema.get(className);
            if (schema == null) {
                Class<?> clazz = cache.classNamed(className);
                if (clazz != null) {
                    schema = new RealmObjectSchema(className, clazz);
                    cache.dynamicSchema.put(className, schema);
                }
            }
            return schema;
        }
    }

    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        synchronized (cache) {
            if (get(className) != null) {
                throw new IllegalArgumentException("Class already exists: " + className);
            }
            RealmObjectSchema schema = new RealmObjectSchema(className, null);
            cache.dynamicSchema.put(className, schema);
            return schema;
        }
    }
}
