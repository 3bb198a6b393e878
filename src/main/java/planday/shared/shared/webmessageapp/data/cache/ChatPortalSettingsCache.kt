package planday.shared.shared.webmessageapp.data.cache

/**
 * Wraps ChatPortalSettingsStorage, where a failed read yields null rather than defaults.
 */
class ChatPortalSettingsCache(
    private val chatPortalSettingsStorage: ChatPortalSettingsStorage
) {

}
