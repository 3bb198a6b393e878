package planday.shared.shared.webmessageapp.data.cache

/**
 * Wraps ApiKeyStorage, which reports a missing or empty key as null.
 */
class ApiKeyCache(
    private val apiKeyStorage: ApiKeyStorage
) {

}
