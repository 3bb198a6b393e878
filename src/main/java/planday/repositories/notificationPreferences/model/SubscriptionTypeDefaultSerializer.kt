/*
 * Serializer for NotificationType that passes all of the enum's values to
 * EnumIgnoreUnknownSerializer, with UNKNOWN as its default.
 */
package planday.repositories.notificationPreferences.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

object SubscriptionTypeDefaultSerializer :
    EnumIgnoreUnknownSerializer<NotificationType>(
        NotificationType.values(), NotificationType.UNKNOWN
    )
