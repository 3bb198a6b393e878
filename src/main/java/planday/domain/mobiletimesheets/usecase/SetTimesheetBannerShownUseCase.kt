/*
 * Keeps a private TimesheetBannerRepository, and the class declares no other members.
 */
package planday.domain.mobiletimesheets.usecase

import planday.domain.mobiletimesheets.TimesheetBannerRepository

class SetTimesheetBannerShownUseCase(private val repository: TimesheetBannerRepository)
