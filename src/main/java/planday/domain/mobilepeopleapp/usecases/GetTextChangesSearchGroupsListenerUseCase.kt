package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.PeopleRepository

class GetTextChangesSearchGroupsListenerUseCase(
    private val repository: PeopleRepository
) {
}
