/*
 * Persists the schedule flags and the chosen department id in a shared-preferences cache named
 * ScheduleStatePrefCache. Each value is exposed as a property whose reads and writes go through
 * PreferenceFieldDelegate under its own key.
 */
package planday.repositories.mobile_schedule

import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class ScheduleStatePrefCache : SharedPrefsCache by SharedPrefsCacheImpl("ScheduleStatePrefCache") {
    var isScheduleViewUpdated by PreferenceFieldDelegate.Boolean(false, "IS_SCHEDULE_VIEW_UPDATED", false)

    var isScheduleBannerShowing by PreferenceFieldDelegate.Boolean(true, "IS_SCHEDULE_BANNER_SHOWING", false)

    var departmentIdToShowInSchedule by PreferenceFieldDelegate.Long("DEPARTMENT_ID_TO_SHOW_IN_SCHEDULE", 0L, false)
}
