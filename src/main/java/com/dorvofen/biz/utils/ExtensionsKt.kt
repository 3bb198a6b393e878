/*
 * Gets the raw error-body text from a failed Retrofit HTTP call.
 */
@file:JvmName("ErrorResponseExtensionsKt")

package com.dorvofen.biz.utils

import retrofit2.HttpException

/**
 * Gives null for any non-HttpException or a missing error body; string() consumes the body, so it
 * can be read only once.
 */
fun Throwable.getErrorResponseBody() = (this as? HttpException)?.response()?.errorBody()?.string()
