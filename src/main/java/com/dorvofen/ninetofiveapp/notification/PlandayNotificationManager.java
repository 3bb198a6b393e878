/*
 * Cancels a posted notification by its id and removes the same key from
 * LegacyNotificationBuilder.cache; once that cache holds no entries, the notification with id 28
 * is cancelled as well.
 */
package com.dorvofen.ninetofiveapp.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.util.SparseArray;

import com.dorvofen.ninetofiveapp.core.fcm.LegacyNotificationBuilder;

public class PlandayNotificationManager {
    public static void cancelNotification(Context context, int timeStamp) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(timeStamp);
        SparseArray cache = LegacyNotificationBuilder.cache;
        cache.remove(timeStamp);
        if (cache.size() < 1) {
            notificationManager.cancel(28);
        }
    }
}
