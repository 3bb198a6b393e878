/*
 * Forwards an employee id to the repository's getEmployeeById and returns its result unchanged.
 */
package planday.domain.hr.usecases

import planday.domain.hr.HrRepository

class GetEmployeeByIdUseCase(val hrRepository: HrRepository) {
    suspend fun execute(id: Long) = hrRepository.getEmployeeById(id)
}
