/*
 * Contract that reports whether location is enabled, as one Boolean check.
 */
package planday.domain.general.usecases

interface GetIsLocationEnabledUseCase {
    fun execute(): Boolean
}
