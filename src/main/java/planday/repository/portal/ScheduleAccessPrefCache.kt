/*
 * Persists the schedule-access flag through a shared-preferences cache named
 * ScheduleAccessPrefCache, delegating the cache plumbing to SharedPrefsCacheImpl.
 */
package planday.repository.portal

import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class ScheduleAccessPrefCache :
    ScheduleAccessStore,
    SharedPrefsCache by SharedPrefsCacheImpl("ScheduleAccessPrefCache") {
    /**
     * Stored under the key WAS_ALLOWED_TO_SEE_SCHEDULE with defaultValue false and global false,
     * as PreferenceFieldDelegate interprets them.
     */
    override var wasAllowedToSeeSchedule: Boolean by PreferenceFieldDelegate.Boolean(
        defaultValue = false,
        key = "WAS_ALLOWED_TO_SEE_SCHEDULE",
        global = false
    )
}
