package planday.domain.salary.usecases

import planday.domain.salary.SalaryRepository

/**
 * UseCase responsible for getting the employee current salary period range manipulating SalaryRepository.
 *
 * @property salaryRepository The employee salary repository.
 */
class GetSalaryPeriodRangeUseCase(private val salaryRepository: SalaryRepository) {
    operator fun invoke(date: String) = salaryRepository.getSalaryPeriodRange(date)
}
