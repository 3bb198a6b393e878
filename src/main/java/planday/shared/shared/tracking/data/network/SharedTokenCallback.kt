package planday.shared.shared.tracking.data.network

/**
 * Callback that supplies the authentication token to the shared tracking module.
 */
interface SharedTokenCallback {
    /**
     * @return the current authentication token.
     */
    fun getToken(): String?
}
