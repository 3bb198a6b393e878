package planday.domain.hr.usecases

import planday.domain.hr.HrRepository

/**
 * Exposes its injected repository publicly and declares no methods.
 */
class UpdateProfileUseCase(val hrRepository: HrRepository)
