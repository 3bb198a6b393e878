package planday.feature.overview.view.widgets.punchclock.viewmodel

import androidx.annotation.DrawableRes
import planday.feature.overview.R

/**
 * What the punch clock map marker tells the user about where they may punch from.
 * markerIconResId is the department markers' icon (null: no department markers);
 * showDeviceMarker says whether the device's own location is marked.
 */
enum class PunchClockMapMarkerState(
    @DrawableRes val markerIconResId: Int?,
    val showDeviceMarker: Boolean,
) {
    CAN_PUNCH_IN_FROM_ANYWHERE(R.drawable.location_pointer, false),
    PRECISE_LOCATION_NOT_ENABLED(R.drawable.location_pointer, true),
    NO_DEPARTMENT_SPECIFIED(null, true),
    DEVICE_MATCHES_DEPARTMENT(R.drawable.location_pointer, true),
    DEVICE_DOES_NOT_MATCH_DEPARTMENT(R.drawable.location_pointer, true),
}
