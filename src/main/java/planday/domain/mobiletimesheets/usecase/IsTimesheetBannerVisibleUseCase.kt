/*
 * Reports banner visibility by returning TimesheetBannerRepository.isBannerVisible() directly,
 * with its inferred return type.
 */
package planday.domain.mobiletimesheets.usecase

import planday.domain.mobiletimesheets.TimesheetBannerRepository

class IsTimesheetBannerVisibleUseCase(private val repository: TimesheetBannerRepository) {
    fun execute() = repository.isBannerVisible()
}
