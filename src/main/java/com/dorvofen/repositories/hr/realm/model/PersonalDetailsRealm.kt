/*
 * Holds a person's contact and identity details as a Realm object keyed by id; email and both
 * names are required, and the other fields may be null.
 */
package com.dorvofen.repositories.hr.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

/**
 * Only gender defaults to an empty string instead of null.
 */
open class PersonalDetailsRealm(
        @PrimaryKey
        var id: Long = 0,
        @Required
        var email: String = "",
        @Required
        var firstName: String = "",
        @Required
        var lastName: String = "",
        var zip: String? = null,
        var street: String? = null,
        var street2: String? = null,
        var city: String? = null,
        var cellPhonePrefix: String? = null,
        var cellPhone: String? = null,
        var birthday: String? = null,
        var gender: String? = "",
        var ssn: String? = null
) : RealmObject()
