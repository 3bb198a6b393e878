/*
 * Contract for asking whether the timesheet banner is visible and marking it shown.
 */
package planday.domain.mobiletimesheets

interface TimesheetBannerRepository {
    fun isBannerVisible(): Boolean

    fun markBannerShown()
}
