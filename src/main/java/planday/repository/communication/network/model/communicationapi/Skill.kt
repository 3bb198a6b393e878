/*
 * Serializable skill with a Long id, a nullable name and a contact count.
 */
package planday.repository.communication.network.model.communicationapi

import kotlinx.serialization.Serializable

@Serializable
class Skill(
    val id: Long,
    val name: String?,
    val contactsCount: Int
)
