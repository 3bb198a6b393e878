/*
 * Revokes a token through the non-authorized OpenID connector and retries failed attempts.
 */
package com.dorvofen.openid.network

import io.reactivex.Single
import retrofit2.HttpException

class OpenIDService(val connector: OpenIDServerConnector) {

    companion object {
        private const val CLIENT_ID: String = "YOUR_OPENID_CLIENT_ID"
    }

    fun revokeToken(token: String) = connector.api!!.revokeToken(
        clientId = CLIENT_ID,
        token = token
    ).flatMap {
        // Any status other than 200, including 204, becomes an HttpException. retry(3) then
        // resubscribes, giving at most four attempts.
        if (it.code() != 200) {
            throw HttpException(it)
        }
        Single.just(it)
    }.retry(3)
}
