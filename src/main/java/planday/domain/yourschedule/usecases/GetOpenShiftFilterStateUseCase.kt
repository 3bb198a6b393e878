/*
 * Returns the open-shift filter state straight from the filter repository, adding no logic.
 */
package planday.domain.yourschedule.usecases

import planday.domain.yourschedule.YourScheduleFilterRepository

class GetOpenShiftFilterStateUseCase(val yourScheduleFilterRepository: YourScheduleFilterRepository) {
    fun execute() = yourScheduleFilterRepository.getOpenShiftFilterState()
}
