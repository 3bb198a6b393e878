/*
 * Retrofit interface that posts to the tokens endpoint; the identifier is placed into the path as
 * given, without further URL encoding.
 */
package planday.repostiory.revocabletokens.network

import planday.repostiory.revocabletokens.network.model.TokensResponse
import retrofit2.http.POST
import retrofit2.http.Path

interface RevocableTokenApi {
    @POST("tokens/resources/{resourceIdentifier}")
    suspend fun requestToken(@Path(encoded = true, value = "resourceIdentifier") resourceIdentifier: String) : TokensResponse
}
