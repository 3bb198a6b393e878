/*
 * Holds the user's security flags and access limits as decoded from the profile payload.
 */
package com.dorvofen.repositories.hr.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The key unsigned_contracts maps to isUnsignedContracts, and securityContextPortalId is a Long.
 */
@Serializable
data class Security(
    @SerialName("is_super_user")
    val isSuperUser: Boolean,
    @SerialName("max_access_priority")
    val maxAccessPriority: Int,
    @SerialName("security_context_portal_id")
    val securityContextPortalId: Long,
    @SerialName("unsigned_contracts")
    val isUnsignedContracts: Boolean
)
