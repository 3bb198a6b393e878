/*
 * Returns the repository's list of people groups as is. This class adds no filtering, paging or
 * caching.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.entities.PeopleGroupEntity

class GetPeopleGroupsUseCase(
    private val repository: MobilePeopleAppRepository
) {
    suspend fun getPeopleGroups(): List<PeopleGroupEntity> = repository.getPeopleGroups()
}
