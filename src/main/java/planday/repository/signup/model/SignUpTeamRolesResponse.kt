/*
 * Serializable response carrying an industry, a default role and role names read from the JSON
 * "groups" key.
 */
package planday.repository.signup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.signup.model.SignUpTeamRolesEntity

@Serializable
data class SignUpTeamRolesResponse(
    val industry: String,
    override val defaultRole: String,
    @SerialName("groups") override val roles: List<String>
) : SignUpTeamRolesEntity
