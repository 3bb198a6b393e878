/*
 * Contract that reports whether a network is available, as one Boolean check.
 */
package planday.domain.general.usecases

interface IsNetworkAvailableUseCase {
    fun execute(): Boolean
}
