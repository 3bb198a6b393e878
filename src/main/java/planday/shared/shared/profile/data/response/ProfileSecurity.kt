/*
 * Decodes the security block of a profile JSON response and exposes it as a ProfileSecurityEntity.
 */
package planday.shared.shared.profile.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.profile.domain.entity.ProfileSecurityEntity

/**
 * Each field defaults to null, so an absent snake_case key decodes as null instead of failing.
 */
@Serializable
public data class ProfileSecurity(
    @SerialName("is_super_user") val isSuperUser: Boolean? = null,
    @SerialName("security_context_portal_id") val securityContextPortalID: Int? = null,
    @SerialName("max_access_priority") val maxAccessPriority: Int? = null,
    @SerialName("unsigned_contracts") val unsignedContracts: Boolean? = null,
) : ProfileSecurityEntity
