/*
 * Stand-in for the Realm Java library (io.realm), written from the app's calls, not the real library.
 * Objects are kept in memory per configuration (see RealmCache); only the members the app calls are present.
 */
package io.realm;

/** Marker for classes stored in a Realm. */
public interface RealmModel {
}
