/*
 * Realm-persisted account record; every field defaults to 0 or "", which gives Realm the
 * no-argument constructor it requires.
 */
package com.example.repository_accounts.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
internal open class AccountRealm(
    var addedTime: Long = 0,
    var lastLogin: Long = 0,
    var fileName: String = "",
    var portalName: String = "",
    var employeeName: String = ""
) : RealmObject()
