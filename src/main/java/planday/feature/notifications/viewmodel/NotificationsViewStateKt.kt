/*
 * Converts a domain subscription category into the view-layer enum, under a fixed JVM class name.
 */
@file:JvmName("NotificationsViewStateKt")

package planday.feature.notifications.viewmodel

import planday.domain.notificationpreferences.entities.SubscriptionCategoryEntity

fun SubscriptionCategoryEntity?.toNotificationCategory() = when (this) {
    SubscriptionCategoryEntity.PUNCH_CLOCK -> NotificationCategory.PUNCH_CLOCK
    SubscriptionCategoryEntity.GENERAL -> NotificationCategory.GENERAL
    // A missing category maps to GENERAL, the same as the NotificationViewState default.
    null -> NotificationCategory.GENERAL
}
