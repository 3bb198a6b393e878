/*
 * Serializable network model whose canCreate flag is exposed directly as a
 * CanCreateEmployeeEntity.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.CanCreateEmployeeEntity

@Serializable
data class CanCreateEmployeeResponse(
    override val canCreate: Boolean,
) : CanCreateEmployeeEntity
