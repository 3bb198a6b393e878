/*
 * Shows the punch clock's map in a fixed-height card and keeps its camera fitted to the bounds in
 * the view state. The camera starts at zoom 1 over the state's center. One effect moves it to the
 * bounds with padding whenever the bounds change. A second effect caps zoom at 16 while
 * PunchClockMapContent reports a single marker through the flag it updates.
 */
package planday.feature.overview.view.widgets.punchclock.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.rememberCameraPositionState
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockMapViewState
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import unnamed.PunchClockMapContent

@Composable
internal fun PunchClockMapView(viewState: PunchClockMapViewState) {
    // Screen size in dp, read from the current configuration; it sets the bounds padding below.
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val screenHeight = configuration.screenHeightDp

    // Larger screens leave more room around the bounds
    val padding =
        if (screenWidth > 400 && screenHeight > 800) {
            // For example, a 411×891 dp screen gets 100 here, while 360×780 falls to 50 because
            // both limits must be exceeded.
            100
        } else {
            50
        }

    // Because this is remembered, the start position (the camera center at zoom 1) is set only
    // once. Later bounds changes go through the effect below.
    val cameraPositionState =
        rememberCameraPositionState {
            // Only the center is used for this first frame; the bounds are applied once the effect
            // below runs.
            position =
                CameraPosition.fromLatLngZoom(
                    viewState.cameraPosition.center,
                    1f,
                )
        }
    // Written only by PunchClockMapContent's callback and read by the zoom-capping effect, so the
    // cap follows the marker count that the content reports.
    var isSingleMarker by remember { mutableStateOf(false) }
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(140.dp)
                .padding(horizontal = LocalSpacing.current.m),
        shape = LocalShapes.current.cornerRadiusM,
    ) {
        PunchClockMapContent(
            cameraPositionState = cameraPositionState,
            punchClockState = viewState,
            onSingleMarkerChanged = { isSingleMarker = it },
        )
    }

    // Keyed on the bounds, so it reruns, cancelling any earlier run, each time the bounds value
    // changes.
    LaunchedEffect(viewState.cameraPosition.bounds) {
        try {
            // The padding is applied inside a card only 140 dp high. If this move throws, it is
            // retried with zero padding.
            cameraPositionState.move(
                CameraUpdateFactory.newLatLngBounds(
                    viewState.cameraPosition.bounds,
                    padding,
                ),
            )
        } catch (illegalStateException: Exception) {
            // A failure here is swallowed as well, so a bad bounds update never crashes the
            // composable.
            try {
                cameraPositionState.move(
                    CameraUpdateFactory.newLatLngBounds(
                        viewState.cameraPosition.bounds,
                        0,
                    ),
                )
            } catch (illegalStateException: Throwable) {
                // Ignored: the camera keeps its previous position.
            }
        }
    }
    // The remembered state object never changes, so this collector starts once and then reacts to
    // every zoom change. At zoom 18 with one marker, the camera drops to 16. With several markers,
    // 18 is kept.
    LaunchedEffect(cameraPositionState) {
        // A single marker is not zoomed in past level 16
        snapshotFlow { cameraPositionState.position.zoom }
            .collect { zoom ->
                if (zoom > 16f && isSingleMarker) {
                    cameraPositionState.move(
                        CameraUpdateFactory.zoomTo(16f),
                    )
                }
            }
    }
}
