/*
 * Returns the repository's isScheduleExpanded value, read anew on each invoke.
 */
package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.ScheduleStateRepository

class IsScheduleBannerShowingUseCase(val scheduleStateRepository: ScheduleStateRepository) {
    operator fun invoke() = scheduleStateRepository.isScheduleExpanded
}
