/*
 * Groups this library's Realm model classes into one schema module.
 */
package com.example.repository_accounts.realm

import io.realm.annotations.RealmModule

@RealmModule(
    library = true,
    allClasses = true
)
class AccountRealmModule
