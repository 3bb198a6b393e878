/*
 * Serializable page of PeopleDepartment items with its PeoplePaging, exposed as
 * PeopleDepartmentsEntity without any conversion step.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.PeopleDepartmentsEntity

@Serializable
data class PeopleDepartmentsResponse(
    override val paging: PeoplePaging,
    override val data: List<PeopleDepartment>
) : PeopleDepartmentsEntity
