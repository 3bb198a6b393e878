package planday.domain.hr.usecases

import planday.domain.hr.HrRepository

/**
 * Not a data class, so two instances wrapping one repository still compare unequal.
 */
class GetProfileUseCase(val hrRepository: HrRepository)
