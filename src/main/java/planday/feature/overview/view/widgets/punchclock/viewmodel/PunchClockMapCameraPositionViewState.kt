/*
 * A map camera target, given as a LatLng center and LatLngBounds.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

data class PunchClockMapCameraPositionViewState(
    val center: LatLng,
    val bounds: LatLngBounds,
)
