/*
 * Map state: a show flag, a nullable device location, the camera position, the marker state and
 * department locations as LatLng points.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

import com.google.android.gms.maps.model.LatLng

data class PunchClockMapViewState(
    val showMap: Boolean,
    val deviceLocation: LatLng?,
    val cameraPosition: PunchClockMapCameraPositionViewState,
    val markerState: PunchClockMapMarkerState,
    val departmentLocations: List<LatLng>,
)
