package com.dorvofen.repositories.hr.realm.model

import io.realm.RealmObject

/**
 * Primitive columns cannot hold null. New objects start with no super-user access and a zero
 * access priority.
 */
open class SecurityRealm(
        var isSuperUser: Boolean = false,
        var maxAccessPriority: Int = 0,
        var securityContextPortalId: Long = 0,
        var isUnsignedContracts: Boolean = false
) : RealmObject()
