package planday.shared.shared.tracking.data.network

/**
 * Callback that supplies the discovery id to the shared tracking module.
 */
interface SharedDiscoveryCallback {
    /**
     * @return the current discovery id.
     */
    fun getDiscoveryId(): String
}
