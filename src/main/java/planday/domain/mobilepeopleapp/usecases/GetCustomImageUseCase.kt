package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository

class GetCustomImageUseCase(
    private val repository: MobilePeopleAppRepository
) {
}
