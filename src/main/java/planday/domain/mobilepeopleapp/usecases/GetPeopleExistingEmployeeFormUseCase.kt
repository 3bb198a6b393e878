package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository

class GetPeopleExistingEmployeeFormUseCase(
    private val repository: MobilePeopleAppRepository
) {
}
