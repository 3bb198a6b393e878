/*
 * Returns the repository's Boolean flow of toolbar search focus, asking the repository anew on
 * each call.
 */
package planday.domain.mobilepeopleapp.usecases

import kotlinx.coroutines.flow.Flow
import planday.domain.mobilepeopleapp.PeopleRepository

class GetIsToolbarSearchFocusedUseCase(
    val repository: PeopleRepository
) {
    fun execute(): Flow<Boolean> = repository.getIsToolbarSearchFocused()
}
