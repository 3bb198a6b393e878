package planday.feature.login.viewmodel.permissions

import androidx.lifecycle.ViewModel
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import planday.domain.dashboard.usecase.SetLocationPermissionRequestedUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.feature.login.view.viewdata.PermissionResultData

class LocationPermissionViewModel(
    private val goBackUseCase: GoBackUseCase,
    private val setLocationPermissionRequestedUseCase: SetLocationPermissionRequestedUseCase,
) : HasEvents<LocationPermissionViewModel.LocationPermissionEvent> by HasEventsImpl(), ViewModel() {

    sealed class LocationPermissionEvent : BaseEvent {
        object RequestPermission : LocationPermissionEvent()

        data class PermissionFinished(val permissionResultData: PermissionResultData) : LocationPermissionEvent()
    }

    /**
     * Read once, when finishPermission runs; it stays false unless set before that call.
     */
    var permissionGranted = false

    /**
     * Sends the finish event with the current grant result first, then records that the location
     * permission was requested.
     */
    fun finishPermission() {
        events.eventFlow.send(LocationPermissionEvent.PermissionFinished(PermissionResultData(permissionGranted = permissionGranted)))
        setLocationPermissionRequestedUseCase.execute()
    }
}
