/*
 * Makes Fcm the default push channel in this Android-specific file.
 */
@file:JvmName("NotificationChannel_androidKt")

package planday.shared.shared.notificationpreferences.domain.entity

val defaultChannel: NotificationChannel = NotificationChannel.Fcm
