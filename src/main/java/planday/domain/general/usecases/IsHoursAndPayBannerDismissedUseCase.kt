/*
 * Returns the hours and pay banner's dismissed state as reported by the banner state repository.
 */
package planday.domain.general.usecases

import planday.domain.general.HoursAndPayBannerStateRepository

class IsHoursAndPayBannerDismissedUseCase(
    private val repository: HoursAndPayBannerStateRepository
) {
    operator fun invoke(): Boolean = repository.isBannerDismissed()
}
