/*
 * Holds a PushNotificationsRepository as a public read-only property and declares no other
 * members.
 */
package planday.domain.firebasemessagingservice.usecases

import planday.domain.firebasemessagingservice.PushNotificationsRepository

class SetupNotificationChannelsUseCase(val pushNotificationsRepository: PushNotificationsRepository)
