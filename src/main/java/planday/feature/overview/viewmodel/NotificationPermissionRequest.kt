package planday.feature.overview.viewmodel

import android.os.Build

// Asks for the notification permission on Android 13+ when it has not been requested yet.
class NotificationPermissionRequest(private val receiver: OverviewViewModel): () -> Unit {
    override fun invoke() {
        // The POST_NOTIFICATIONS runtime permission exists only from API 33. Older versions skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !receiver.isNotificationPermissionRequestedUseCase.execute()) {
            receiver.goToNotificationPermissionsUseCase.execute()
        }
    }
}
