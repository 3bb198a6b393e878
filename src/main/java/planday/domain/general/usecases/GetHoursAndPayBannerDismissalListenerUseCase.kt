/*
 * Returns the dismissal listener provided by the hours and pay banner state repository, passing it
 * through unchanged.
 */
package planday.domain.general.usecases

import planday.domain.general.HoursAndPayBannerStateRepository

class GetHoursAndPayBannerDismissalListenerUseCase(
    private val repository: HoursAndPayBannerStateRepository
) {
    fun execute() = repository.getDismissalListener()
}
