/*
 * Callback that performs work against a given Realm, returning nothing.
 */
package com.dorvofen.ninetofiveapp.core.database.realm;

import io.realm.Realm;

public interface TransactionExecutor {

    void execute(Realm realm);
}
