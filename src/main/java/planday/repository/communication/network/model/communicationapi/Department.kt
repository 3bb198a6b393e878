/*
 * Serializable department with a required Long id and a nullable name.
 */
package planday.repository.communication.network.model.communicationapi

import kotlinx.serialization.Serializable

@Serializable
class Department(
    val id: Long,
    val name: String?
)
