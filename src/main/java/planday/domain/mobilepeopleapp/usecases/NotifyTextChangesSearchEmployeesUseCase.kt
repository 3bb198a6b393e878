package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.PeopleRepository

class NotifyTextChangesSearchEmployeesUseCase(
    private val repository: PeopleRepository
) {

}
