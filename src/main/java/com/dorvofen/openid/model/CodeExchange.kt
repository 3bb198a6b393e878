/*
 * Gson request body for the OAuth authorization-code exchange: SerializedName maps each property
 * to its snake_case field, including the PKCE code_verifier and state.
 */
package com.dorvofen.openid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CodeExchange(
    @SerializedName("client_id")
    var clientId: String,
    @SerializedName("grant_type")
    var grantType: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("redirect_uri")
    var redirectUri: String,
    @SerializedName("code_verifier")
    var codeVerifier: String,
    @SerializedName("state")
    var state: String,
) : Serializable
