/*
 * Fetches a page of departments. The name filter, which may be null, goes to the repository
 * unchanged, as do offset and limit.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.entities.PeopleDepartmentsEntity

class GetPeopleDepartmentsUseCase(
    private val repository: MobilePeopleAppRepository
) {
    suspend fun execute(departmentName: String?, offset: Long, limit: Long): PeopleDepartmentsEntity =
        repository.getPeopleDepartments(departmentName, offset, limit)
}
