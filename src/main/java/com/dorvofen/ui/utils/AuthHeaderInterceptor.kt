/*
 * Adds the APIKey header, the session token as Authorization when one exists, and a JSON content
 * type to every request, then passes the rebuilt request down the chain.
 */
package com.dorvofen.ui.utils

import okhttp3.Interceptor
import okhttp3.Response
import planday.repositories.repository_base.network.interfaces.SessionManager

class AuthHeaderInterceptor(private val sessionManager: SessionManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.request().newBuilder()
            .addHeader("APIKey", "API_KEY_PLACEHOLDER")
            .also { builder -> sessionManager.getToken()?.let { builder.addHeader("Authorization", it) } }
            .addHeader("Content-Type","application/json; charset=utf-8")
            .build().let { chain.proceed(it) }
}
