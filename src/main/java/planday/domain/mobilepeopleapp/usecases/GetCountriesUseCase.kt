package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository

class GetCountriesUseCase(
    private val repository: MobilePeopleAppRepository
) {
}
