/*
 * Request body with an optional limit, optional keyed group requests and required watch and
 * presence flags.
 */
package io.getstream.chat.android.client.api2.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class QueryGroupedChannelsRequest(
    val limit: Int?,
    val groups: Map<String, QueryGroupedChannelsGroupRequest>?,
    val watch: Boolean,
    val presence: Boolean,
)
