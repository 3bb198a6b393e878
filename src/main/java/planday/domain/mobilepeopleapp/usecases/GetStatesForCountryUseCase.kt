package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository

class GetStatesForCountryUseCase(
    private val repository: MobilePeopleAppRepository
) {
}
