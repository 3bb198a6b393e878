/*
 * Passes API key reads and writes straight through to ApiKeyStorage without changing them.
 */
package planday.shared.shared.webmessageapp.data.cache

class ApiKeyCache(
    private val apiKeyStorage: ApiKeyStorage
) {
    suspend fun getApiKey(): String? = apiKeyStorage.get()

    suspend fun storeApiKey(apiKey: String) {
        apiKeyStorage.save(apiKey)
    }
}
