package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.PeopleRepository

class GetTextChangesSearchDepartmentsListenerUseCase(
    private val repository: PeopleRepository
) {
}
