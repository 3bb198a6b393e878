/*
 * Exposes group search text as a property whose getter calls the repository on every read, not
 * just once.
 */
package planday.domain.mobilepeopleapp.usecases

import kotlinx.coroutines.flow.Flow
import planday.domain.mobilepeopleapp.PeopleRepository

class GetTextChangesSearchGroupsListenerUseCase(
    private val repository: PeopleRepository
) {
    val searchTextChanges: Flow<String>
        get() = repository.getTextChangesSearchGroups()
}
