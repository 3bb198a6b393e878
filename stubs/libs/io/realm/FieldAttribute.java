/*
 * Stand-in for the Realm Java library (io.realm), written from the app's calls, not the real library.
 * Objects are kept in memory per configuration (see RealmCache); only the members the app calls are present.
 */
package io.realm;

/** Attributes of a field added through the schema API. */
public enum FieldAttribute {
    PRIMARY_KEY
}
