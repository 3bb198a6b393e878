/*
 * Serializable wrapper for a single signup request id, exposed through PortalCreationEntity.
 */
package planday.repository.signup.model

import kotlinx.serialization.Serializable
import planday.domain.signup.model.PortalCreationEntity

@Serializable
data class PortalCreationResponse (
    override val signupRequestId: String
) : PortalCreationEntity
