/*
 * Gson-mapped wrapper that reads a MessagesCount from the top-level "data" field.
 */
package com.dorvofen.ninetofiveapp.models.network.response.message

import com.google.gson.annotations.SerializedName

data class MessagesCountResponse(
    @SerializedName(value = "data")
    val data: MessagesCount
)
