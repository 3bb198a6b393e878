/*
 * One page of departments: paging info and that page's department entries.
 */
package planday.domain.mobilepeopleapp.entities

import planday.repositories.mobilepeopleapp.network.model.PeoplePaging

interface PeopleDepartmentsEntity {
    val paging: PeoplePaging
    val data: List<PeopleDepartmentEntity>
}
