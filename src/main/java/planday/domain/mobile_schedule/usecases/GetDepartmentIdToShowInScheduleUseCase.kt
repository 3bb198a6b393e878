package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.ScheduleStateRepository

class GetDepartmentIdToShowInScheduleUseCase(val scheduleStateRepository: ScheduleStateRepository) {
    fun execute() = scheduleStateRepository.getLastSyncTime()

    operator fun invoke() = execute()
}
