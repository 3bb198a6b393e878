/*
 * Declares a suspending operation that shows a push notification for one message id.
 */
package planday.feature.notifications.usecase

interface ShowPlandayMessagePushNotificationUseCase {
    suspend fun showMessage(messageId: Long)
}
