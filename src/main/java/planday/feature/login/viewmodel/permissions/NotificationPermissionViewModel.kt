/*
 * Declares the events of the notification permission prompt, a request for the system dialog and a
 * finish signal, and exposes the back and mark-as-requested use cases publicly. It has no methods
 * and emits neither event itself.
 */
package planday.feature.login.viewmodel.permissions

import androidx.lifecycle.ViewModel
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import planday.domain.dashboard.usecase.SetNotificationPermissionRequestedUseCase
import planday.domain.general.usecases.GoBackUseCase

class NotificationPermissionViewModel(
    val goBackUseCase: GoBackUseCase,
    val setNotificationPermissionRequestedUseCase: SetNotificationPermissionRequestedUseCase,
) : HasEvents<NotificationPermissionViewModel.NotificationPermissionEvent> by HasEventsImpl(), ViewModel() {

    sealed class NotificationPermissionEvent : BaseEvent {
        object RequestPermission : NotificationPermissionEvent()

        object PermissionFinished : NotificationPermissionEvent()
    }

}
