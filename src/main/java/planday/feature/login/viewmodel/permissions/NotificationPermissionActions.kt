package planday.feature.login.viewmodel.permissions

/**
 * Asks the screen to show the system dialog, then records that the permission was requested.
 */
fun NotificationPermissionViewModel.onRequestPermissionClicked() {
    eventFlow.tryEmit(NotificationPermissionViewModel.NotificationPermissionEvent.RequestPermission)
    setNotificationPermissionRequestedUseCase.execute()
}

/**
 * Ends the flow, whether the user answered the system dialog or declined on this screen.
 */
fun NotificationPermissionViewModel.onPermissionRequestFinished() {
    eventFlow.tryEmit(NotificationPermissionViewModel.NotificationPermissionEvent.PermissionFinished)
    setNotificationPermissionRequestedUseCase.execute()
}
