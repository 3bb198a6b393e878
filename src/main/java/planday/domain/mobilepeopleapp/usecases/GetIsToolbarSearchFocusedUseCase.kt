package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.PeopleRepository

class GetIsToolbarSearchFocusedUseCase(
    private val repository: PeopleRepository
) {
}
