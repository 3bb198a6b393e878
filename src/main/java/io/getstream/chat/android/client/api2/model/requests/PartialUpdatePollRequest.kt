/*
 * Request body naming poll fields to set and to unset, both defaulting to empty.
 */
package io.getstream.chat.android.client.api2.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PartialUpdatePollRequest(
    val set: Map<String, Any> = emptyMap(),
    val unset: List<String> = emptyList(),
)
