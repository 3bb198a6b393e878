/*
 * Wraps a HoursAndPayStateRepository, published as a public field through @JvmField.
 */
package planday.domain.general.usecases

import planday.domain.general.HoursAndPayStateRepository

class IsYourHoursMoreBannerDismissedUseCase(
    @JvmField val repository: HoursAndPayStateRepository
)
