/*
 * Tracks the timesheet banner through the shared-preferences cache: isBannerVisible reads the
 * cache's flag, and markBannerShown sets that flag to false.
 */
package planday.repository.mobiletimesheets

import planday.domain.mobiletimesheets.TimesheetBannerRepository
import planday.repository.mobiletimesheets.model.TimesheetSharedPrefsCache

class TimesheetBannerRepositoryImpl(private val cache: TimesheetSharedPrefsCache) :
    TimesheetBannerRepository {
    override fun isBannerVisible(): Boolean = cache.isBannerVisible

    override fun markBannerShown() {
        cache.isBannerVisible = false
    }
}
