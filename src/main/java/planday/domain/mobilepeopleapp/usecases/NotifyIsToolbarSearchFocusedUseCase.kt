/*
 * Reports toolbar search focus changes to the repository. The call does not suspend, so plain UI
 * callbacks can make it.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.PeopleRepository

class NotifyIsToolbarSearchFocusedUseCase(
    private val repository: PeopleRepository
) {
    operator fun invoke(isFocused: Boolean) = repository.notifyIsToolbarSearchFocused(isFocused)
}
