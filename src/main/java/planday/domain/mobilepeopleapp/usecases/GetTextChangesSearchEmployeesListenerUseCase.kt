/*
 * Returns the repository's flow of employee search text. Each execute() call asks the repository
 * for it again.
 */
package planday.domain.mobilepeopleapp.usecases

import kotlinx.coroutines.flow.Flow
import planday.domain.mobilepeopleapp.PeopleRepository

class GetTextChangesSearchEmployeesListenerUseCase(
    private val repository: PeopleRepository
) {
    fun execute(): Flow<String> = repository.getTextChangesSearchEmployees()
}
