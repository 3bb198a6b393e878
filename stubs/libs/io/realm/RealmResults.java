/*
 * Stand-in for the Realm Java library (io.realm), written from the app's calls, not the real library.
 * Objects are kept in memory per configuration (see RealmCache); only the members the app calls are present.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Result of a query: the managed objects that matched, in order. Unlike the real (live) results,
 * this is a snapshot taken when the query ran. It cannot be added to.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** A new result list ordered on fieldName. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        List<E> sorted = new ArrayList<>(objects);
        RealmQuery.sort(sorted, clazz, new String[]{fieldName}, new Sort[]{sortOrder});
        return new RealmResults<>(realm, clazz, sorted);
    }

    /** Deletes every object of these results from the Realm; true if there were any. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValidAndInTransaction();
        if (objects.isEmpty()) {
            return false;
        }
        Set<RealmModel> doomed = Collections.newSetFromMap(new IdentityHashMap<>());
        for (E object : objects) {
            doomed.add((RealmModel) object);
        }
        realm.cache.delete(doomed);
        objects.clear();
        return true;
    }
}
