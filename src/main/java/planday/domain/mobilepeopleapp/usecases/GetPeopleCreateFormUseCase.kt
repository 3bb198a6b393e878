package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository

class GetPeopleCreateFormUseCase(
    private val repository: MobilePeopleAppRepository
) {
}
