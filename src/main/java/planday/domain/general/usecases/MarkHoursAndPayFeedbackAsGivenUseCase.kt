/*
 * Marks hours and pay feedback as given through the banner state repository, the same repository
 * that HasHoursAndPayFeedbackBeenGivenUseCase queries.
 */
package planday.domain.general.usecases

import planday.domain.general.HoursAndPayBannerStateRepository

class MarkHoursAndPayFeedbackAsGivenUseCase(
    private val hoursAndPayBannerStateRepository: HoursAndPayBannerStateRepository
) {
    operator fun invoke() = hoursAndPayBannerStateRepository.markFeedbackAsGiven()
}
