/*
 * Backs the location permission prompt by sending events to the screen instead of holding view
 * state. One event asks the screen to show the system dialog, and the other reports the outcome.
 * Both paths mark the permission as requested, so a request followed by finishing records it
 * twice.
 */
package planday.feature.login.viewmodel.permissions

import androidx.lifecycle.ViewModel
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import planday.domain.dashboard.usecase.SetLocationPermissionRequestedUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.feature.login.view.viewdata.PermissionResultData

class LocationPermissionViewModel(
    val goBackUseCase: GoBackUseCase,
    val setLocationPermissionRequestedUseCase: SetLocationPermissionRequestedUseCase,
) : HasEvents<LocationPermissionViewModel.LocationPermissionEvent> by HasEventsImpl(), ViewModel() {

    sealed class LocationPermissionEvent : BaseEvent {
        object RequestPermission : LocationPermissionEvent()

        data class PermissionFinished(val permissionResultData: PermissionResultData) : LocationPermissionEvent()
    }

    /**
     * Becomes true once the user chooses to request, not when the system grants; finishPermission
     * reports this value as the result.
     */
    var permissionGranted = false

    /**
     * The user chose to grant: asks the screen to show the system dialog and records that the
     * permission was requested.
     */
    fun onRequestPermissionClicked() {
        permissionGranted = true
        eventFlow.tryEmit(LocationPermissionEvent.RequestPermission)
        setLocationPermissionRequestedUseCase.execute()
    }

    fun finishPermission() {
        eventFlow.tryEmit(LocationPermissionEvent.PermissionFinished(PermissionResultData(result = permissionGranted)))
        setLocationPermissionRequestedUseCase.execute()
    }
}
