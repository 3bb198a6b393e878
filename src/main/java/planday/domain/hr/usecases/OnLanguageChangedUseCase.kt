package planday.domain.hr.usecases

import planday.domain.hr.HrRepository

/**
 * Keeps the repository in a val that cannot be reassigned after construction.
 */
class OnLanguageChangedUseCase(val hrRepository: HrRepository) {
    /**
     * Bumps the repository, so that its language-changed listeners fire.
     */
    operator fun invoke() = hrRepository.reset()
}
