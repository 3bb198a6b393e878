/*
 * Draft query request: optional filter, limit and next, plus a required sort list.
 */
package io.getstream.chat.android.client.api2.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class QueryDraftsRequest(
    val filter: Map<*, *>?,
    val limit: Int?,
    val next: String?,
    val sort: List<Map<String, Any>>,
)
