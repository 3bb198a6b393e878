package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository

class GetPeopleEmployeesUseCase(private val repository: MobilePeopleAppRepository) {
    /**
     * Filters default to null, while page and pageSize must always be given.
     */
    suspend operator fun invoke(
        searchString: String? = null,
        departmentId: Long? = null,
        groupId: Long? = null,
        page: Long,
        pageSize: Long
    ) =
        repository.getPeoplePage(searchString, departmentId, groupId, page, pageSize)
}
