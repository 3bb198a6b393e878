/*
 * Contract for opening people, with a flag that controls the back arrow.
 */
package planday.domain.general.usecases

interface GoToPeopleUseCase {
    fun openPeople(withBackArrow: Boolean)
}
