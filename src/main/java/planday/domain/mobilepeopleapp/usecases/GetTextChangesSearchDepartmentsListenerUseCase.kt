/*
 * Exposes its PeopleRepository through a public val for callers to use directly.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.PeopleRepository

class GetTextChangesSearchDepartmentsListenerUseCase(
    val repository: PeopleRepository
) {
}
