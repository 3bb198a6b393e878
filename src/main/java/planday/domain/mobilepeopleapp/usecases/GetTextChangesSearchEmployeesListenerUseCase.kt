package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.PeopleRepository

class GetTextChangesSearchEmployeesListenerUseCase(
    private val repository: PeopleRepository
) {
}
