/*
 * Holds the filter repository but declares no operations of its own.
 */
package planday.domain.yourschedule.usecases

import planday.domain.yourschedule.YourScheduleFilterRepository

class SetOpenShiftsFilterUseCase(val yourScheduleFilterRepository: YourScheduleFilterRepository)
