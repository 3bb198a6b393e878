package io.getstream.chat.android.client.internal.offline.repository.domain.message.internal

import com.squareup.moshi.JsonClass

/**
 * One stored poll option: the three required fields that [OptionEntityJsonAdapter] reads and
 * writes ("id", "text", "extraData").
 */
@JsonClass(generateAdapter = true)
public data class OptionEntity(
    val id: String,
    val text: String,
    val extraData: Map<String, Any>,
)
