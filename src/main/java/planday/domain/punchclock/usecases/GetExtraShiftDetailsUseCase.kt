/*
 * Passes through to the repository on every call, and nothing is cached here.
 */
package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockRepository
import planday.domain.punchclock.entities.PunchClockGroupsAndDepartmentsEntity

class GetExtraShiftDetailsUseCase(
    private val repository: PunchClockRepository,
) {
    suspend fun getGroupsAndDepartments(): PunchClockGroupsAndDepartmentsEntity = repository.getGroupsAndDepartments()
}
