/*
 * Returns a Retrofit HttpException's error body text, or null for any other throwable.
 */
package com.dorvofen.biz.utils

import retrofit2.HttpException

fun Throwable.getErrorBodyString(): String? = ((this as? HttpException)?.response())?.errorBody()?.string()
