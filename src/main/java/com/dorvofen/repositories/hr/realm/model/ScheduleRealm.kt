package com.dorvofen.repositories.hr.realm.model

import io.realm.RealmObject
import io.realm.annotations.Required

/**
 * Plain Int columns, so startDay and startHour read 0 when unset.
 */
open class ScheduleRealm(
        var startDay: Int = 0,
        var startHour: Int = 0,
        @Required
        var timeFormat: String = "",
        @Required
        var weekDisplayStyle: String = ""
) : RealmObject()
