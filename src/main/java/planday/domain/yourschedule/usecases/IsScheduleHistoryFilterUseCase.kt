/*
 * Reads the schedule history filter from the filter repository and returns it unchanged.
 */
package planday.domain.yourschedule.usecases

import planday.domain.yourschedule.YourScheduleFilterRepository

class IsScheduleHistoryFilterUseCase(val yourScheduleFilterRepository: YourScheduleFilterRepository) {
    fun execute() = yourScheduleFilterRepository.getScheduleHistoryFilter()
}
