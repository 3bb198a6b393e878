/*
 * Returns the open-shift group filters straight from the filter repository, adding no logic.
 */
package planday.domain.yourschedule.usecases

import planday.domain.yourschedule.YourScheduleFilterRepository

class GetOpenShiftGroupFiltersUseCase(val yourScheduleFilterRepository: YourScheduleFilterRepository) {
    fun execute() = yourScheduleFilterRepository.getOpenShiftGroupFilters()
}
