package planday.domain.general

import kotlinx.coroutines.flow.Flow
import planday.domain.general.entities.HoursAndPayLastSelectedSegment

/**
 * Segment reads and writes, banner dismissal and the owned-shifts flag are separate states; both
 * observe methods expose changes as flows.
 */
interface HoursAndPayStateRepository {

    fun getLastSelectedSegment(): HoursAndPayLastSelectedSegment?
    fun setLastSelectedSegment(segment: HoursAndPayLastSelectedSegment)
    fun hasLastSelectedSegment(): Boolean

    fun isYourHoursMoreBannerDismissed(): Boolean
    fun setYourHoursMoreBannerDismissed()
    fun clearState()

    fun isOwnedShiftsChanged(): Boolean
    fun setOwnedShiftsChanged()
    fun resetOwnedShiftsChanged()

    /**
     * Emits nullable values, like getLastSelectedSegment, so collectors must handle null.
     */
    fun observeLastSelectedSegment(): Flow<HoursAndPayLastSelectedSegment?>
    fun observeOwnedShiftsChanged(): Flow<Boolean>
}
