/*
 * Reads the availability filter from the filter repository and returns it unchanged.
 */
package planday.domain.yourschedule.usecases

import planday.domain.yourschedule.YourScheduleFilterRepository

class IsAvailabilityFilterUseCase(val yourScheduleFilterRepository: YourScheduleFilterRepository) {
    fun execute() = yourScheduleFilterRepository.getAvailabilityFilter()
}
