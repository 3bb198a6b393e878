/*
 * Fetches the schedule for a date string by suspending on the repository.
 */
package planday.domain.yourschedule.usecases

import planday.domain.yourschedule.YourScheduleRepository

class GetYourScheduleUseCase(val repository: YourScheduleRepository) {
    suspend fun execute(date: String) = repository.getYourSchedule(date)
}
