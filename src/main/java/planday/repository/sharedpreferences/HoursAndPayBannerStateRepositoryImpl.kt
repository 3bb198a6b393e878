/*
 * Stores two banner flags in HoursAndPayBannerCache: markFeedbackAsGiven sets the dismissed flag
 * and emits true to listeners, while setBannerDismissed sets the feedback flag without emitting.
 */
package planday.repository.sharedpreferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import planday.domain.general.HoursAndPayBannerStateRepository
import planday.repository.sharedpreferences.sharedpreferences.HoursAndPayBannerCache

internal class HoursAndPayBannerStateRepositoryImpl(
    private val cache: HoursAndPayBannerCache,
) : HoursAndPayBannerStateRepository {

    /**
     * There is no replay, so collectors see only emissions made after they subscribe; the one-slot
     * buffer lets tryEmit succeed without suspending.
     */
    private val bannerChanges = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    override fun markFeedbackAsGiven() {
        cache.isHoursAndPayBannerDismissed = true
        bannerChanges.tryEmit(true)
    }

    override fun isBannerDismissed() = cache.isHoursAndPayBannerDismissed

    override fun hasFeedbackBeenGiven() = cache.isHoursAndPayFeedbackGiven

    override fun getDismissalListener(): Flow<Boolean> = bannerChanges.asSharedFlow()

    override fun setBannerDismissed() {
        cache.isHoursAndPayFeedbackGiven = true
    }

}
