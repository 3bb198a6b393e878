/*
 * Contract for opening time off, with a flag that controls the back arrow.
 */
package planday.domain.general.usecases

interface GoToTimeOffUseCase {
    fun openTimeOff(withBackArrow: Boolean)
}
