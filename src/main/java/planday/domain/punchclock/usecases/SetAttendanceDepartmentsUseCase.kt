/*
 * Replaces the stored department id to enabled map, which GetAttendanceDepartmentsUseCase reads
 * back through the same preferences property.
 */
package planday.domain.punchclock.usecases

import planday.domain.punchclock.AttendancePrefsStateRepository

class SetAttendanceDepartmentsUseCase(
    val prefsRepository: AttendancePrefsStateRepository
) {
    /** An empty map means every department is selected. */
    fun execute(departments: Map<Long, Boolean>) {
        prefsRepository.preferences = departments
    }

    /**
     * Lets callers invoke the use case as a function, and it only delegates to execute.
     */
    operator fun invoke(departments: Map<Long, Boolean>) = execute(departments)
}
