package com.dorvofen.repositories.hr.realm.model

import io.realm.RealmObject
import io.realm.annotations.Required

/**
 * Plain Int columns, so firstDayOfWeek and templateMaxWeeks read 0 when unset.
 */
open class ScheduleRealm(
        var firstDayOfWeek: Int = 0,
        var templateMaxWeeks: Int = 0,
        @Required
        var timeFormat: String = "",
        @Required
        var weekDisplayStyle: String = ""
) : RealmObject()
