/*
 * Contract for navigating back a number of steps, one by default.
 */
package planday.domain.general.usecases

interface GoBackUseCase {
    fun goBack(steps: Int = 1)
}
