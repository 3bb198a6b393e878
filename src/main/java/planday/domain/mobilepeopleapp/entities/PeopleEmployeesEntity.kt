/*
 * One page of employees, with the paging info for that page.
 */
package planday.domain.mobilepeopleapp.entities

import planday.repositories.mobilepeopleapp.network.model.PeoplePaging

interface PeopleEmployeesEntity {
    val paging: PeoplePaging
    val data: List<PeopleEmployeeEntity>
}
