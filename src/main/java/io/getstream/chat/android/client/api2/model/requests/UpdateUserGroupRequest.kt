/*
 * Partial group update; every field is optional and defaults to null when omitted.
 */
package io.getstream.chat.android.client.api2.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateUserGroupRequest(
    val name: String? = null,
    val description: String? = null,
    val team_id: String? = null,
)
