/*
 * Holds a user's locale and message email notification switch as a Realm object; notifications
 * start disabled.
 */
package com.dorvofen.repositories.hr.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class PreferencesRealm(
        @Required
        var locale: String = "",
        var messageEmailNotificationEnabled: Boolean = false
) : RealmObject()
