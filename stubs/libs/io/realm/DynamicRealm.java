/*
 * Stand-in for the Realm Java library (io.realm), written from the app's calls, not the real library.
 * Objects are kept in memory per configuration (see RealmCache); only the members the app calls are present.
 */
package io.realm;

/** The untyped view of a store that migrations receive. */
public class DynamicRealm {

    private final RealmCache cache;
    private final RealmSchema schema;

    DynamicRealm(RealmCache cache) {
        this.cache = cache;
        this.schema = new RealmSchema(cache);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** Deletes every stored object of the named class; a class with no objects leaves nothing to do. */
    public void delete(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Non-empty 'className' required.");
        }
        Class<?> clazz = cache.classNamed(className);
        if (clazz != null) {
            cache.delete(cache.allOf(clazz));
        }
    }
}
