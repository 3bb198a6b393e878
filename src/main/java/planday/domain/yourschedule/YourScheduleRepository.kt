/*
 * Suspending source that loads one schedule entity for a date given as a String.
 */
package planday.domain.yourschedule

import planday.domain.yourschedule.entities.YourScheduleEntity

interface YourScheduleRepository {
    suspend fun getYourSchedule(date: String): YourScheduleEntity
}
