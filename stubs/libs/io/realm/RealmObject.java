/*
 * Stand-in for the Realm Java library (io.realm), written from the app's calls, not the real library.
 * Objects are kept in memory per configuration (see RealmCache); only the members the app calls are present.
 */
package io.realm;

/**
 * Base class of the stored models. An instance returned by a query is "managed": it is the object
 * held by the in-memory store itself; instances made with new, or by copyFromRealm, are unmanaged.
 * The bookkeeping fields are transient so that serialisers and the store's copies skip them.
 */
public abstract class RealmObject implements RealmModel {

    /** Store holding this object, or null while unmanaged. */
    transient RealmCache store;
    /** Realm instance that last handed this object out. */
    transient Realm realm;
    /** Set once the object was deleted from its store. */
    transient boolean removed;

    public RealmObject() {
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (removed) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        Realm owner = realm;
        if (owner == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        owner.checkIfValidAndInTransaction();
        java.util.Set<RealmModel> doomed = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        doomed.add(this);
        store.delete(doomed);
    }

    /** Unmanaged objects are always valid; managed ones until deleted or until their Realm is closed. */
    public final boolean isValid() {
        if (store == null) {
            return true;
        }
        Realm owner = realm;
        return !removed && (owner == null || !owner.isClosed());
    }

    /** The Realm this object belongs to, or null for an unmanaged object. */
    public Realm getRealm() {
        if (store == null) {
            return null;
        }
        Realm owner = realm;
        if (owner != null) {
            owner.checkIfValid();
        }
        if (removed) {
            throw new IllegalStateException("the object is already deleted.");
        }
        return owner;
    }
}
