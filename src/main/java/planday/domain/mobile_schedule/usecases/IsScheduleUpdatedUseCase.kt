/*
 * Returns the repository's isScheduleVisible value each time execute is called.
 */
package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.ScheduleStateRepository

class IsScheduleUpdatedUseCase(val scheduleStateRepository: ScheduleStateRepository) {
    fun execute() = scheduleStateRepository.isScheduleVisible
}
