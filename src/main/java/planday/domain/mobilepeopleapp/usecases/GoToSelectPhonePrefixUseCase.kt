/*
 * Navigation contract for phone prefix selection; the current prefix id may be null.
 */
package planday.domain.mobilepeopleapp.usecases

interface GoToSelectPhonePrefixUseCase {
    fun navigate(selectedPhonePrefixEntityId: Long?)
}
