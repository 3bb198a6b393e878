/*
 * Wraps a JSONObject's text in an OkHttp request body with a UTF-8 JSON media type, for sending
 * JSON payloads.
 */
package com.dorvofen.biz.utils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object HttpUtil {

    @JvmStatic
    fun createJsonRequestBody(json: JSONObject): RequestBody =
        json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
