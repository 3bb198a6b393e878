package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

import planday.feature.overview.view.widgets.punchclock.component.PunchClockMapView
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockMapViewState

// Composable content of the punch clock map: type 0 re-invokes PunchClockMapView,
// any other type draws the department location markers and the device marker.
class PunchClockMapContent : @Composable () -> Unit {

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

    @Composable
    override fun invoke() {
        when (type) {
            0 -> {
                PunchClockMapView(viewState)
            }
            else -> {
                val departmentLocations = viewState.departmentLocations
                val markerState = viewState.markerState

                // One marker per department location, drawn only when an icon is set.
                for (workLocation in departmentLocations) {
                    // The icon id comes from the shared viewState marker state, so a null id
                    // skips every department marker, not just this one.
                    val markerIconResId = markerState.markerIconResId
                    if (markerIconResId != null) {
                        val resId = markerIconResId.toInt()
                        // This MarkerState is a new one per location and shadows the viewState
                        // marker state inside this branch.
                        val markerState = MarkerState(position = LatLng(workLocation.latitude, workLocation.longitude))
                        val context = LocalContext.current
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
                        Marker(state = markerState, icon = icon)
                    }
                }

                // Marker for the current device location, when known and enabled.
                val deviceLocation = viewState.deviceLocation
                if (deviceLocation != null) {
                    // The device marker needs both a known location and showDeviceMarker
                    // being true.
                    if (markerState.showDeviceMarker) {
                        val markerState = MarkerState(position = LatLng(deviceLocation.latitude, deviceLocation.longitude))
                        val icon = BitmapDescriptorFactory.defaultMarker()
                        Marker(state = markerState, icon = icon)
                    }
                }
            }
        }
    }
}

/**
 * The punch clock map: a GoogleMap on the given camera, shown once its box has been laid out,
 * with the markers of [PunchClockMapContent]. Reports whether exactly one marker (department or
 * device) is drawn.
 */
@Composable
fun PunchClockMapContent(
    cameraPositionState: CameraPositionState,
    punchClockState: PunchClockMapViewState,
    onSingleMarkerChanged: (Boolean) -> Unit,
) {
    var mapVisible by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize().onGloballyPositioned { mapVisible = true }) {
        // The map is composed only while mapVisible holds true.
        if (mapVisible) {
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                uiSettings = MapUiSettings(
                    scrollGesturesEnabled = false,
                    scrollGesturesEnabledDuringRotateOrZoom = false,
                    zoomControlsEnabled = false,
                    zoomGesturesEnabled = false,
                ),
                content = PunchClockMapContent(punchClockState),
            )
        }
    }
    val markerState = punchClockState.markerState
    val departmentMarkers = if (markerState.markerIconResId != null) punchClockState.departmentLocations.size else 0
    val deviceMarkers = if (punchClockState.deviceLocation != null && markerState.showDeviceMarker) 1 else 0
    val isSingleMarker = departmentMarkers + deviceMarkers == 1
    LaunchedEffect(isSingleMarker) {
        onSingleMarkerChanged(isSingleMarker)
    }
}
