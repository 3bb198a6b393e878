package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository

class GetPeopleDepartmentsUseCase(
    private val repository: MobilePeopleAppRepository
) {
}
