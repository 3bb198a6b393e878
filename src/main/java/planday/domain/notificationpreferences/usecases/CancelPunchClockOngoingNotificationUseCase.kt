/*
 * Declares one call that cancels the ongoing notification for a given category.
 */
package planday.domain.notificationpreferences.usecases

import planday.domain.notificationpreferences.entities.NotificationCategoryEntity

interface CancelPunchClockOngoingNotificationUseCase {

    fun cancel(category: NotificationCategoryEntity)
}
