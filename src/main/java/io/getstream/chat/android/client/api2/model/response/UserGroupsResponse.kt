package io.getstream.chat.android.client.api2.model.response

import com.squareup.moshi.JsonClass

import io.getstream.chat.android.client.api2.model.dto.DownstreamUserGroupDto

/**
 * Response for user groups list
 *
 * @param user_groups User groups list
 */
@JsonClass(generateAdapter = true)
internal data class UserGroupsResponse(
    val user_groups: List<DownstreamUserGroupDto> = listOf(),
    val duration: String? = null,
)
