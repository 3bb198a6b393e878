/*
 * Passes a language string to the repository's updateLanguage as a suspend call.
 */
package planday.domain.hr.usecases

import planday.domain.hr.HrRepository

class UpdateLanguageUseCase(val hrRepository: HrRepository) {
    suspend operator fun invoke(language: String) = hrRepository.updateLanguage(language)
}
