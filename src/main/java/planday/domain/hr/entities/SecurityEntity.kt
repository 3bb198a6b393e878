/*
 * Holds a user's security flags, access priority and security context portal id.
 */
package planday.domain.hr.entities

data class SecurityEntity(
    val isSuperUser: Boolean,
    val maxAccessPriority: Int,
    val securityContextPortalId: Long,
    val isUnsignedContracts: Boolean
)
