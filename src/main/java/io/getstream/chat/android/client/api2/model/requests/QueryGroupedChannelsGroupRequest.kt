package io.getstream.chat.android.client.api2.model.requests

import com.squareup.moshi.JsonClass

/**
 * Paging of one group in a [QueryGroupedChannelsRequest]: the page size and the cursors that
 * [QueryGroupedChannelsGroupRequestJsonAdapter] reads and writes ("limit", "next", "prev").
 */
@JsonClass(generateAdapter = true)
public data class QueryGroupedChannelsGroupRequest(
    val limit: Int?,
    val next: String?,
    val prev: String?,
)
