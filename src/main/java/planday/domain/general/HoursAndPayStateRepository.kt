package planday.domain.general

import kotlinx.coroutines.flow.Flow
import planday.domain.general.entities.HoursAndPayLastSelectedSegment

/**
 * Segment reads and writes, banner dismissal and the feedback flag are stored states; banner
 * dismissals and owned-shift changes are also exposed as flows.
 */
interface HoursAndPayStateRepository {

    fun getLastSelectedSegment(): HoursAndPayLastSelectedSegment?
    fun setLastSelectedSegment(segment: HoursAndPayLastSelectedSegment)

    fun isYourHoursMoreBannerDismissed(): Boolean
    fun dismissYourHoursMoreBanner()
    fun isEarningsMoreBannerDismissed(): Boolean
    fun dismissEarningsMoreBanner()
    fun observeBannerDismissed(): Flow<Boolean>

    fun isHoursAndPayFeedbackGiven(): Boolean
    fun markHoursAndPayFeedbackGiven()

    fun notifyOwnedShiftsChanged()
    fun observeOwnedShiftsChanged(): Flow<Unit>
}
