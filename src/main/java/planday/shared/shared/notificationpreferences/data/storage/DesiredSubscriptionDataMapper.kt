/*
 * Converts stored subscription data into a DesiredSubscription by matching each saved request key
 * back to its SubscriptionType. Keys that match no type are dropped, and duplicate keys collapse
 * in the set.
 */
@file:JvmName("NotificationPreferencesStorageKt")

package planday.shared.shared.notificationpreferences.data.storage

import planday.shared.shared.notificationpreferences.data.proto.DesiredSubscriptionData
import planday.shared.shared.notificationpreferences.domain.entity.DesiredSubscription
import planday.shared.shared.notificationpreferences.domain.entity.SubscriptionType

fun DesiredSubscriptionData.toDesiredSubscription(): DesiredSubscription =
    DesiredSubscription(
        disabledTypes = disabledTypeKeys
            .mapNotNull { key -> SubscriptionType.entries.firstOrNull { it.requestKey == key } }
            .toSet(),
        chatEnabled = chatEnabled,
    )
