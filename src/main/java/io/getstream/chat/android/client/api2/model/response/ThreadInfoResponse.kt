package io.getstream.chat.android.client.api2.model.response

import com.squareup.moshi.JsonClass
import io.getstream.chat.android.client.api2.model.dto.DownstreamThreadInfoDto

/**
 * Response carrying one thread's info; both fields are required by [ThreadInfoResponseJsonAdapter].
 */
@JsonClass(generateAdapter = true)
internal data class ThreadInfoResponse(
    val thread: DownstreamThreadInfoDto,
    val duration: String,
)
