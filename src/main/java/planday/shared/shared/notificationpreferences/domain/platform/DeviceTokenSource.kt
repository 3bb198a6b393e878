package planday.shared.shared.notificationpreferences.domain.platform

/** Provides the current device push token. */
interface DeviceTokenSource {
    /**
     * The token, or the failure to get one, comes back wrapped in a Result.
     */
    suspend fun fetchDeviceToken(): Result<String>
}
