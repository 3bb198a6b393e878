/*
 * Stores the department id that the schedule should show, which
 * GetDepartmentIdToShowInScheduleUseCase reads back. Invoke simply forwards to execute.
 */
package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.ScheduleStateRepository

class SaveDepartmentIdToShowInScheduleUseCase(val scheduleStateRepository: ScheduleStateRepository) {
    fun execute(departmentId: Long) = scheduleStateRepository.setDepartmentIdToShowInSchedule(departmentId)

    operator fun invoke(departmentId: Long) = execute(departmentId)
}
