/*
 * Serializer for SubscriptionCategory, built on EnumIgnoreUnknownSerializer, which is given all of
 * the enum's values and GENERAL as its default value.
 */
package planday.repositories.notificationPreferences.model

import planday.repositories.repository_base.network.serializer.EnumIgnoreUnknownSerializer

object SubscriptionCategoryDefaultSerializer :
    EnumIgnoreUnknownSerializer<SubscriptionCategory>(
        SubscriptionCategory.values(),
        SubscriptionCategory.GENERAL
    )
