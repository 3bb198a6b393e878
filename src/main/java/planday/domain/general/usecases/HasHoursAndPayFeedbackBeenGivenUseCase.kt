/*
 * Reports whether hours and pay feedback has been given, asking the banner state repository on
 * every invoke.
 */
package planday.domain.general.usecases

import planday.domain.general.HoursAndPayBannerStateRepository

class HasHoursAndPayFeedbackBeenGivenUseCase(private val hoursAndPayBannerStateRepository: HoursAndPayBannerStateRepository) {
    operator fun invoke(): Boolean = hoursAndPayBannerStateRepository.hasFeedbackBeenGiven()
}
