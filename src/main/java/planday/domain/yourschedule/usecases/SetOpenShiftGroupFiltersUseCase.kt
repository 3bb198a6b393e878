/*
 * Forwards a map with Long keys and Boolean values to the repository's open-shift group filter
 * setter, returning its result.
 */
package planday.domain.yourschedule.usecases

import planday.domain.yourschedule.YourScheduleFilterRepository

class SetOpenShiftGroupFiltersUseCase(val yourScheduleFilterRepository: YourScheduleFilterRepository) {
    fun execute(filters: Map<Long, Boolean>) = yourScheduleFilterRepository.setOpenShiftGroupFilters(filters)
}
