/*
 * Wraps a lambda whose receiver is the chain as an OkHttp interceptor.
 */
package com.dorvofen.ui.utils

import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterceptor(private val block: Interceptor.Chain.() -> Response) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = block.invoke(chain)
}
