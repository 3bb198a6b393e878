package com.dorvofen.repositories.hr.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

/**
 * id is the primary key, not countryId, so countryId may repeat across rows. currency and schedule
 * link to separate Realm objects.
 */
open class PortalRealm(
        var countryId: Long = 0,
        @Required
        var countryIsoCode: String = "",
        var currency: CurrencyRealm = CurrencyRealm(),
        var employeeProperties: RealmList<String> = RealmList(),
        @Required
        var guid: String = "",
        @PrimaryKey
        var id: Long = 0,
        @Required
        var name: String = "",
        var schedule: ScheduleRealm = ScheduleRealm(),
        @Required
        var smsSenderName: String = "",
        var useUserNameRange: Boolean = false
) : RealmObject()
