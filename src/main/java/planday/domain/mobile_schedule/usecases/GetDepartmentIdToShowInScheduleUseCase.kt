/*
 * Reads the department id that the schedule should show; invoke and execute return the same value.
 */
package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.ScheduleStateRepository

class GetDepartmentIdToShowInScheduleUseCase(val scheduleStateRepository: ScheduleStateRepository) {
    fun execute() = scheduleStateRepository.getDepartmentIdToShowInSchedule()

    operator fun invoke() = execute()
}
