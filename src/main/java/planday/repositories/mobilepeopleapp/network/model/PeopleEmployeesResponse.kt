/*
 * Decoded page of employees plus its paging info, used directly as the domain
 * PeopleEmployeesEntity without mapping.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.PeopleEmployeesEntity

@Serializable
data class PeopleEmployeesResponse(
    override val paging: PeoplePaging,
    override val data: List<PeopleEmployee>,
) : PeopleEmployeesEntity
