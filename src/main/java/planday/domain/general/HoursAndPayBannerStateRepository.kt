/*
 * Declares banner dismissal state, a Flow to observe it, and a one-way feedback flag.
 */
package planday.domain.general

import kotlinx.coroutines.flow.Flow

interface HoursAndPayBannerStateRepository {
    fun isBannerDismissed(): Boolean
    fun setBannerDismissed()
    fun getDismissalListener(): Flow<Boolean>

    // Feedback state
    fun hasFeedbackBeenGiven(): Boolean
    fun markFeedbackAsGiven()
}
