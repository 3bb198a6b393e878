/*
 * Keeps one API key string through DataStoreManager with ApiKeySerializer. It wraps the string in
 * the ApiKey proto on save and unwraps it on read.
 */
package planday.shared.shared.webmessageapp.data.cache

import planday.shared.shared.chat.data.proto.ApiKey
import planday.shared.shared.general.data.DataStoreManager
import planday.shared.shared.webmessageapp.data.datastore.ApiKeySerializer

class ApiKeyStorage(
    private val dataStoreManager: DataStoreManager
) {

    suspend fun get(): String? {
        return try {
            // Try to fetch data
            val apiKey = dataStoreManager.readData(ApiKeySerializer)
            val apiKeyString = apiKey.apiKey
            // An empty key reads as null, as does the serializer default of "".
            if (apiKeyString.isNotEmpty()) {
                apiKeyString
            } else null
        } catch (e: Exception) {
            // Any read failure, including a decode error rethrown by the serializer, also yields
            // null.
            null
        }
    }

    suspend fun save(apiKey: String) {
        dataStoreManager.writeData(ApiKeySerializer) { ApiKey(apiKey = apiKey) }
    }
}
