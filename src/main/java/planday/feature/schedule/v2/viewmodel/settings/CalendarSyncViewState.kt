package planday.feature.schedule.v2.viewmodel.settings

import planday.library.calendarsync.model.CalendarSyncState
import planday.library.calendarsync.oem.OemBackgroundLimits

/**
 * UI state for the calendar-sync screen.
 *
 * [syncState] is the shared [CalendarSyncState] the screen branches on. This layer adds the transient UI flags around
 * it, such as busy indicators and last-result feedback.
 */
data class CalendarSyncViewState(
    val syncState: CalendarSyncState,
    val didConnectFail: Boolean,
    val isBusy: Boolean,
    val isCopyingLink: Boolean,
    val linkFeedback: CalendarLinkFeedback?,
    val showPermissionRationale: Boolean,
    val isPermissionBlocked: Boolean,
    val showDisconnectConfirmation: Boolean,
    val backgroundLimitPrompt: OemBackgroundLimits.Reason?,
)
