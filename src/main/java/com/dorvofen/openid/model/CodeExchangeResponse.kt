/*
 * Gson model of the token reply to a code exchange; expires_in, in seconds under OAuth 2.0, maps
 * to expiredIn, and platform_access_token is beyond the standard set.
 */
package com.dorvofen.openid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CodeExchangeResponse(
    @SerializedName("id_token")
    val idToken: String,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiredIn: Long,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("platform_access_token")
    val platformAccessToken: String,
) : Serializable
