package io.getstream.chat.android.client.api2.model.response

import com.squareup.moshi.JsonClass

import io.getstream.chat.android.client.api2.model.dto.DownstreamUserGroupDto

/**
 * Response for user group
 */
@JsonClass(generateAdapter = true)
internal data class UserGroupResponse(
    val user_group: DownstreamUserGroupDto,
    val duration: String? = null,
)
