/*
 * Paging request for draft messages; offset and limit may each be null.
 */
package io.getstream.chat.android.client.api2.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class QueryDraftMessagesRequest(
    val offset: Int?,
    val limit: Int?,
)
