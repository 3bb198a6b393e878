package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerKt
import com.google.maps.android.compose.MarkerState

import planday.feature.overview.view.widgets.punchclock.component.PunchClockMapView
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockMapViewState

// Composable content of the punch clock map: type 0 re-invokes PunchClockMapView,
// any other type draws the department location markers and the device marker.
class PunchClockMapContent : (Any, Any) -> Unit {

    val type: Int
    val viewState: PunchClockMapViewState

    /**
     * This constructor selects the marker-drawing branch; the two-argument one selects
     * PunchClockMapView and never reads its fallback value.
     */
    constructor(viewState: PunchClockMapViewState) {
        type = 1
        this.viewState = viewState
    }

    constructor(viewState: PunchClockMapViewState, fallback: Int) {
        type = 0
        this.viewState = viewState
    }

    override fun invoke(p1: Any, p2: Any) {
        when (type) {
            0 -> {
                val composer = p1 as Composer
                val changed = RecomposeScopeImplKt.a(1)
                PunchClockMapView(viewState, composer, changed)
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Bits 1 and 3 of changed go into q; when q returns false nothing is drawn and F
                // is called instead.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    composer.N(556310629)
                    val departmentLocations = viewState.departmentLocations
                    val markerState = viewState.markerState

                    // One marker per department location, drawn only when an icon is set.
                    for (workLocation in departmentLocations) {
                        // The icon id comes from the shared viewState marker state, so a null id
                        // skips every department marker, not just this one.
                        val markerIconResId = markerState.getMarkerIconResId()
                        if (markerIconResId == null) {
                            composer.N(985130988)
                            composer.H()
                        } else {
                            composer.N(985130989)
                            val resId = markerIconResId.toInt()
                            // This MarkerState is a new one per location and shadows the viewState
                            // marker state inside this branch.
                            val markerState = MarkerState(position = LatLng(workLocation.latitude, workLocation.longitude))
                            val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                            val drawable = context.getDrawable(resId)
                            val bitmap = drawable?.let {
                                // The bitmap takes the drawable's intrinsic size; a drawable
                                // reporting no intrinsic size (-1) makes createBitmap throw.
                                Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888).also { bitmap ->
                                    val canvas = Canvas(bitmap)
                                    it.setBounds(0, 0, canvas.width, canvas.height)
                                    it.draw(canvas)
                                }
                            }
                            // A missing drawable leaves icon null, and the marker is still added.
                            val icon = bitmap?.let(BitmapDescriptorFactory::fromBitmap)
                            MarkerKt.a(markerState, null, 0f, 0L, icon, 0L, false, null, null, null, null, composer, 0)
                            composer.H()
                        }
                    }
                    // Each N call in this function is closed by one H on every path, including
                    // both loop branches.
                    composer.H()

                    // Marker for the current device location, when known and enabled.
                    val deviceLocation = viewState.deviceLocation
                    if (deviceLocation == null) {
                        composer.N(66622922)
                    } else {
                        composer.N(66622923)
                        // The device marker needs both a known location and getShowDeviceMarker
                        // returning true.
                        if (markerState.getShowDeviceMarker()) {
                            composer.N(-1207930226)
                            val markerState = MarkerState(position = LatLng(deviceLocation.latitude, deviceLocation.longitude))
                            val icon = BitmapDescriptorFactory.defaultMarker()
                            MarkerKt.a(markerState, null, 0f, 0L, icon, 0L, false, null, null, null, null, composer, 0)
                        } else {
                            composer.N(-1212333776)
                        }
                        // Closes the inner N from either showDeviceMarker branch; the H below
                        // closes the outer one on both location paths.
                        composer.H()
                    }
                    composer.H()
                } else {
                    composer.F()
                }
            }
        }
    }
}
