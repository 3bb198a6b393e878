package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository

class GetCanCreateEmployeeUseCase(
    private val repository: MobilePeopleAppRepository
) {
}
