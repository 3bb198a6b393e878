package planday.shared.shared.notificationpreferences.domain.platform

/** Registers or unregisters this device for chat push notifications. */
interface ChatDeviceController {
    /**
     * Returns Result<Unit>, so callers check for success rather than read a value.
     */
    suspend fun registerDeviceToken(token: String, unregisterOthers: Boolean): Result<Unit>

    suspend fun unregisterDevice(): Result<Unit>
}
