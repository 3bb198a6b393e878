/*
 * Sets the hours and pay banner as dismissed in the same repository that
 * IsHoursAndPayBannerDismissedUseCase queries.
 */
package planday.domain.general.usecases

import planday.domain.general.HoursAndPayBannerStateRepository

class SetHoursAndPayBannerDismissedUseCase(
    private val repository: HoursAndPayBannerStateRepository
) {
    operator fun invoke() = repository.setBannerDismissed()
}
