/*
 * Holds its HoursAndPayStateRepository as a public field without getter methods.
 */
package planday.domain.general.usecases

import planday.domain.general.HoursAndPayStateRepository

class SetYourHoursMoreBannerDismissedUseCase(
    @JvmField val repository: HoursAndPayStateRepository
)
