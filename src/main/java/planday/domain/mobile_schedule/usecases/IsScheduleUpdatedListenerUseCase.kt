/*
 * Returns whatever getScheduleStateFlow gives, asking the repository on each execute.
 */
package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.ScheduleStateRepository

class IsScheduleUpdatedListenerUseCase(val scheduleStateRepository: ScheduleStateRepository) {
    fun execute() = scheduleStateRepository.getScheduleStateFlow()
}
