/*
 * Pushes each department search query to the repository. The call does not suspend, so UI
 * listeners can call it directly.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.PeopleRepository

class NotifyTextChangesSearchDepartmentsUseCase(
    private val repository: PeopleRepository
) {
    operator fun invoke(query: String) = repository.notifyTextChangesSearchDepartments(query)
}
