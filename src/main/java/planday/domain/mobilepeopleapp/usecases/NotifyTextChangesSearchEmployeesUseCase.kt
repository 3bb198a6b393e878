/*
 * Forwards employee search text to the repository without suspending. The query is passed on
 * unchanged.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.PeopleRepository

class NotifyTextChangesSearchEmployeesUseCase(
    private val repository: PeopleRepository
) {
    operator fun invoke(query: String) = repository.notifyTextChangesSearchEmployees(query)
}
