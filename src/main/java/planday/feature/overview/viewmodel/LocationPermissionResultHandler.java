package planday.feature.overview.viewmodel;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Called with two booleans in this order: whether location permission was granted, then whether
 * precise access was granted. It always returns Unit.
 */
public final class LocationPermissionResultHandler implements Function2 {
    public final OverviewViewModel viewModel;

    public LocationPermissionResultHandler(OverviewViewModel overviewViewModel) {
        this.viewModel = overviewViewModel;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final boolean locationDenied = (boolean)p0;
        final boolean loading = (boolean)p1;
        // Location denied while the punch clock loads leads to the location step. The notification
        // request is handed over as a callback, so it follows that step instead of running here.
        // While the main screen's first-start notification question is still open, the location
        // one waits for a later status.
        if (locationDenied && loading) {
            final boolean notificationPending = Build.VERSION.SDK_INT >= 33 && !viewModel.isNotificationPermissionRequestedUseCase().execute();
            if (!notificationPending && !viewModel.isLocationPermissionRequestedUseCase().execute()) {
                viewModel.getGoToLocationPermissionsUseCase().execute(new NotificationPermissionRequest(viewModel));
            }
        }
        else {
            requestNotifications: {
                // Notification permission is only requested at runtime from API 33 on.
                if (Build.VERSION.SDK_INT < 33 || viewModel.isNotificationPermissionRequestedUseCase().execute()) {
                    break requestNotifications;
                }
                viewModel.getGoToNotificationPermissionsUseCase().execute();
            }
        }
        return Unit.INSTANCE;
    }
}
