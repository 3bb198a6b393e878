/*
 * Mirrors Google Maps camera callbacks into mapNode's camera position state, and the class serves
 * as all four camera listeners on one map. A move start records the reason and sets isMoving, each
 * move copies the live position, and idle or cancel clears isMoving.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.MapPropertiesNode

internal class CameraChangeListener(val mapNode: MapPropertiesNode) : 
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener {
    override fun onCameraIdle() {
        val cameraPositionState = mapNode.cameraPositionState
        cameraPositionState.isMoving = false
        cameraPositionState.rawPosition = mapNode.map.cameraPosition
    }

    override fun onCameraMoveCanceled() {
        mapNode.cameraPositionState.isMoving = false
    }
    
    override fun onCameraMove() {
        val cameraPositionState = mapNode.cameraPositionState
        cameraPositionState.rawPosition = mapNode.map.cameraPosition
    }

    override fun onCameraMoveStarted(reason: Int) {
        val cameraPositionState = mapNode.cameraPositionState
        // A reason code that matches no enum value becomes UNKNOWN rather than null.
        cameraPositionState.cameraMoveStartedReason = CameraMoveStartedReason.values()
            .firstOrNull { it.value == reason } ?: CameraMoveStartedReason.UNKNOWN
        cameraPositionState.isMoving = true
    }
}
