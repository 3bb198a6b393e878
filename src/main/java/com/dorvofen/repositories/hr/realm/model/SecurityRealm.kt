package com.dorvofen.repositories.hr.realm.model

import io.realm.RealmObject

/**
 * Primitive columns cannot hold null. New objects start unlocked with no failed attempts.
 */
open class SecurityRealm(
        var locked: Boolean = false,
        var failedAttempts: Int = 0,
        var lastLogin: Long = 0,
        var biometricEnabled: Boolean = false
) : RealmObject()
