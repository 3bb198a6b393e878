package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository

class GetPhonePrefixesUseCase(
    private val repository: MobilePeopleAppRepository
) {
}
