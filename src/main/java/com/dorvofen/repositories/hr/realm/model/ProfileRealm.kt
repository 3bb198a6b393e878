/*
 * Ties one id to a user's preferences, personal details, portal and security objects, plus a
 * required settings text.
 */
package com.dorvofen.repositories.hr.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

/**
 * A new profile starts linked to freshly built empty objects, not to null.
 */
@RealmClass
open class ProfileRealm(
        @PrimaryKey
        var id: Long = 0,
        var preferences: PreferencesRealm = PreferencesRealm(),
        var personalDetails: PersonalDetailsRealm = PersonalDetailsRealm(),
        var portal: PortalRealm = PortalRealm(),
        var security: SecurityRealm = SecurityRealm(),
        @Required
        var settings: String = ""
) : RealmObject()
