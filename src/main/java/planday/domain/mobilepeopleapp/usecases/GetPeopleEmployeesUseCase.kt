package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository

class GetPeopleEmployeesUseCase(private val repository: MobilePeopleAppRepository) {
    /**
     * Filters default to null, while skip and take must always be given.
     */
    suspend operator fun invoke(
        search: String? = null,
        departmentId: Long? = null,
        groupId: Long? = null,
        skip: Long,
        take: Long
    ) =
        repository.getPeoplePage(search, departmentId, groupId, skip, take)
}
