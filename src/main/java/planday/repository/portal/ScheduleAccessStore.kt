package planday.repository.portal

/**
 * Remembers the last known schedule permission between app sessions.
 */
interface ScheduleAccessStore {
    /**
     * Stores whether the user was allowed to see the schedule before.
     */
    var wasAllowedToSeeSchedule: Boolean
}
