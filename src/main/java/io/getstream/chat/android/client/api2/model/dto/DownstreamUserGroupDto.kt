package io.getstream.chat.android.client.api2.model.dto

/**
 * A user group as received from the server (UserGroupResponse, UserGroupsResponse); the tree reads
 * none of its fields.
 */
internal class DownstreamUserGroupDto
