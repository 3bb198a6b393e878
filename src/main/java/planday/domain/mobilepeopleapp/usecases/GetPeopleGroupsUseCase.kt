package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository

class GetPeopleGroupsUseCase(
    private val repository: MobilePeopleAppRepository
) {
}
