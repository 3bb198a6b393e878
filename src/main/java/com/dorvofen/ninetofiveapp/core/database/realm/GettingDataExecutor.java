/*
 * Callback that reads from a given Realm and returns the result.
 */
package com.dorvofen.ninetofiveapp.core.database.realm;

import io.realm.Realm;

public interface GettingDataExecutor<TData> {

    TData execute(Realm realm);
}
