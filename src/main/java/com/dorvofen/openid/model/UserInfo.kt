/*
 * Gson model of an OpenID Connect user-info reply; sub is the standard subject identifier claim.
 */
package com.dorvofen.openid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserInfo(
    @SerializedName("locale")
    val locale: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("sub")
    val sub: String
) : Serializable
