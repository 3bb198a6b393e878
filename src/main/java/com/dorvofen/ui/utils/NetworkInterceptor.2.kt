package com.dorvofen.ui.utils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The block must call chain.proceed itself or return its own Response.
 */
class NetworkInterceptor(private val block: (Interceptor.Chain) -> Response) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return block(chain)
    }
}
