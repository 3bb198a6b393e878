/*
 * Rebuilds each outgoing OkHttp request with an API key, the session token as Authorization when
 * present, and a JSON content type.
 */
package com.dorvofen.ui.utils

import okhttp3.Interceptor
import okhttp3.Response
import planday.repositories.repository_base.network.interfaces.SessionManager
import java.io.IOException

class AuthInterceptor(private val sessionManager: SessionManager) : Interceptor {

    /**
     * Read on every access, so each request uses the session's current token.
     */
    private val basicAuth: String?
        get() = sessionManager.getToken()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestBuilder = original.newBuilder()

        requestBuilder.addHeader("APIKey", "YOUR_API_KEY")

        val basicAuth = basicAuth
        // A null token only omits this header; the request still proceeds.
        basicAuth?.let { requestBuilder.addHeader("Authorization", it) }

        requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8")

        val request = requestBuilder.build()

        return chain.proceed(request)
    }
}
