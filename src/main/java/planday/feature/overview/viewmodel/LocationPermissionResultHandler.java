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
        final boolean granted = (boolean)p0;
        final boolean preciseGranted = (boolean)p1;
        final OverviewViewModel viewModel = this.viewModel;
        // Only a full grant with precise access leads to the location step. The notification
        // request is handed over as a callback, so it follows that step instead of running here.
        if (granted && preciseGranted) {
            if (!viewModel.isLocationPermissionRequestedUseCase().execute()) {
                viewModel.getGoToLocationPermissionsUseCase().execute(new LocationPermissionsRequest(viewModel));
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
