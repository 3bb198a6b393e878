/*
 * Forwards group search text to the repository synchronously. No trimming or case change is
 * applied here.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.PeopleRepository

class NotifyTextChangesSearchGroupsUseCase(
    private val repository: PeopleRepository
) {
    operator fun invoke(query: String) = repository.notifyTextChangesSearchGroups(query)
}
