/*
 * Holds Hours and Pay state. Banner dismissals, the feedback flag and the last selected segment
 * are read and written through HoursAndPayBannerCache, while two in-memory shared flows broadcast
 * events. Dismissing either banner writes its flag, then emits true on bannerUpdates.
 * notifyOwnedShiftsChanged emits on refreshEvents. Segments are stored as the companion's string
 * tags and mapped back to the enum on read.
 */
package planday.repository.sharedpreferences

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import planday.domain.general.HoursAndPayStateRepository
import planday.domain.general.entities.HoursAndPayLastSelectedSegment
import planday.repository.sharedpreferences.sharedpreferences.HoursAndPayBannerCache

class HoursAndPayStateRepositoryImpl(
    private val bannerCache: HoursAndPayBannerCache,
) : HoursAndPayStateRepository {
    /**
     * With no replay, collectors see only dismissals made after they subscribe. The one-slot
     * buffer with DROP_OLDEST means tryEmit never fails or suspends.
     */
    private val bannerUpdates = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Uses the same non-suspending setup as bannerUpdates, with replay left at its default of 0. A
     * burst of signals collapses to the latest one for a slow collector.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun dismissYourHoursMoreBanner() {
        bannerCache.yourHoursMoreBannerDismissed = true
        // The cache is written before the emit, so a collector that re-reads the flag on this
        // event already sees true.
        bannerUpdates.tryEmit(true)
    }

    override fun getLastSelectedSegment(): HoursAndPayLastSelectedSegment? {
        // Any stored value that matches none of the three tags, including null, yields null.
        return when (bannerCache.hoursAndPayV2LastSelectedSegment) {
            PAY_TAG -> HoursAndPayLastSelectedSegment.PAY
            HOURS_TAG -> HoursAndPayLastSelectedSegment.HOURS
            SHIFTS_TAG -> HoursAndPayLastSelectedSegment.SHIFTS
            else -> null
        }
    }

    override fun isYourHoursMoreBannerDismissed(): Boolean = bannerCache.yourHoursMoreBannerDismissed

    override fun isHoursAndPayFeedbackGiven(): Boolean = bannerCache.isHoursAndPayFeedbackGiven

    override fun observeBannerDismissed(): Flow<Boolean> = bannerUpdates.asSharedFlow()

    override fun dismissEarningsMoreBanner() {
        bannerCache.earningsMoreBannerDismissed = true
        bannerUpdates.tryEmit(true)
    }

    override fun isEarningsMoreBannerDismissed(): Boolean = bannerCache.earningsMoreBannerDismissed

    override fun notifyOwnedShiftsChanged() {
        refreshEvents.tryEmit(Unit)
    }

    override fun setLastSelectedSegment(segment: HoursAndPayLastSelectedSegment) {
        val segmentTag = when (segment) {
            HoursAndPayLastSelectedSegment.PAY -> PAY_TAG
            HoursAndPayLastSelectedSegment.HOURS -> HOURS_TAG
            HoursAndPayLastSelectedSegment.SHIFTS -> SHIFTS_TAG
        }
        bannerCache.hoursAndPayV2LastSelectedSegment = segmentTag
    }

    override fun observeOwnedShiftsChanged(): Flow<Unit> = refreshEvents.asSharedFlow()

    override fun markHoursAndPayFeedbackGiven() {
        bannerCache.isHoursAndPayFeedbackGiven = true
    }

    companion object {
        const val PAY_TAG = "PAY"
        const val HOURS_TAG = "HOURS"
        const val SHIFTS_TAG = "SHIFTS"
    }
}
