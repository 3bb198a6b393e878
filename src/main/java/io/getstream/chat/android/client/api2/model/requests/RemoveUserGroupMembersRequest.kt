/*
 * Holds member IDs to remove and an optional team_id that defaults to null.
 */
package io.getstream.chat.android.client.api2.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RemoveUserGroupMembersRequest(
    val member_ids: List<String>,
    val team_id: String? = null,
)
